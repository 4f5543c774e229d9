/*
 * Sends the pre-screen on to the main screen through the activity's ActionGate. The start call
 * sits in the block handed to proceed, so it runs only if and when proceed invokes it, and the
 * class wraps this as a suspend lambda.
 */
package app.startup

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity
import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity

suspend fun preScreenCheck(activity: PreScreenActivity) {
    activity.service.proceed(activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}

class PreScreenCheckCoroutine(val activity: PreScreenActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preScreenCheck(activity)
}
