package app.startup

import notifications.reader.notifications.announcer.history.log.shouter.services.NotificationReaderService

fun toggleReaderService() {
     // Flips shared state, so two quick calls restore the previous value.
     NotificationReaderService.isEnabled = !NotificationReaderService.isEnabled
}
