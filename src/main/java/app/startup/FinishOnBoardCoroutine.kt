/*
 * Moves from onboarding to the main screen with no transition animation, and the class wraps this
 * step as a suspend lambda that a coroutine can launch.
 */
package app.startup

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity
import notifications.reader.notifications.announcer.history.log.shouter.activities.OnBoard4Activity

fun finishOnBoard(activity: OnBoard4Activity) {
    // Finishing first takes onboarding off the back stack, so Back from the main screen does not
    // return here.
    activity.finish()
    activity.startActivity(Intent(activity,
        MainActivity::class.java))
    activity.overridePendingTransition(0, 0)
}

class FinishOnBoardCoroutine(val activity: OnBoard4Activity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = finishOnBoard(activity)
}
