/*
 * Flips the reader service's shared isEnabled flag, so two calls restore the prior value, and the
 * class wraps the flip as a suspend lambda that ignores its scope.
 */
package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notifications.reader.notifications.announcer.history.log.shouter.services.NotificationReaderService

fun toggleReaderService() {
     NotificationReaderService.isEnabled = !NotificationReaderService.isEnabled
}

class ToggleReaderServiceCoroutine(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggleReaderService()
}
