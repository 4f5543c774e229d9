/*
 * Follows the same gate pattern as the check step, but the block passed to proceed opens the
 * notifications history screen from the pre-screen instead.
 */
package app.startup

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notifications.reader.notifications.announcer.history.log.shouter.activities.NotificationsHistoryActivity
import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity

/**
 * The pre-screen is not finished here, so Back from the history screen returns to it.
 */
suspend fun preScreenHistory(activity: PreScreenActivity) {
    activity.service.proceed(activity) {
        val intent = Intent(activity, NotificationsHistoryActivity::class.java)
        activity.startActivity(intent)
    }
}

class PreScreenHistoryCoroutine(val activity: PreScreenActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preScreenHistory(activity)
}
