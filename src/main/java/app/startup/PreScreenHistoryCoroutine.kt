package app.startup

import android.content.Intent
import notifications.reader.notifications.announcer.history.log.shouter.activities.NotificationsHistoryActivity
import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity

suspend fun preScreenHistory(activity: PreScreenActivity) {
    // History opens only when the gate's proceed invokes this block; otherwise the pre-screen
    // stays put.
    activity.service.proceed(activity) {
        val intent = Intent(activity, NotificationsHistoryActivity::class.java)
        activity.startActivity(intent)
    }
}
