/*
 * Starts ApplicationsToReadActivity on top of the main screen. The main screen is not finished, so
 * it stays in the back stack, and the class wraps this call as a suspend lambda whose invoke
 * ignores its scope.
 */
package app.startup

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notifications.reader.notifications.announcer.history.log.shouter.activities.ApplicationsToReadActivity
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity

fun openApplicationsToRead(activity: MainActivity) {
    val intent = Intent(activity, ApplicationsToReadActivity::class.java)
    activity.startActivity(intent)
}

class MainAppsCoroutine(val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openApplicationsToRead(activity)
}
