/*
 * Suspend block for the slider's OK: it saves the progress under the dialog's key with apply,
 * reports true to the listener and then dismisses.
 */
package dialogs

import kotlinx.coroutines.CoroutineScope
import prefs.PrefsEditorHolder
import kotlin.coroutines.Continuation

class SliderDialogCoroutine(val dialog: SliderDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val editor = PrefsEditorHolder(dialog.context).editor
        editor.putInt(dialog.key, dialog.seekBar.progress)
        editor.apply()
        dialog.listener.onResult(true)
        dialog.dismiss()
    }
}
