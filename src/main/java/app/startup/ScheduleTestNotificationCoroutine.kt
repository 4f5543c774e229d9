/*
 * Posts a test notification about two seconds after the ActionGate lets the step through. The
 * gated block takes the notification manager and the activity's own launch intent, then a one-shot
 * Timer runs TestNotificationTask on the timer's background thread.
 */
package app.startup

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity

suspend fun scheduleTestNotification(activity: MainActivity) {
    activity.service.proceed(activity) {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tapping the notification reopens the activity with the same intent that launched it.
        val intent = activity.intent
        // Fires once after 2000 ms; the timer is then cancelled so its thread ends.
        val timer = Timer()
        timer.schedule(2000L) {
            TestNotificationTask(manager, activity, intent).run()
            timer.cancel()
        }
    }
}

class ScheduleTestNotificationCoroutine(val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scheduleTestNotification(activity)
}
