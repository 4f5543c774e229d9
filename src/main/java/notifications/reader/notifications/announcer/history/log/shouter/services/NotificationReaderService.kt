package notifications.reader.notifications.announcer.history.log.shouter.services

import android.service.notification.NotificationListenerService

class NotificationReaderService : NotificationListenerService() {
    companion object {
        /** Whether the reader is on; the main screen's reader switch flips it. */
        var isEnabled = false
    }
}
