/*
 * Asks the user to confirm. OK calls listener.onResult(true) before dismiss, so the listener runs
 * while the dialog is still showing.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import app.startup.NotificationsHistoryActionClickListener
import notifications.reader.notifications.announcer.history.log.shouter.R

class ConfirmDialog(context: Context, val listener: SliderDialog.ResultListener) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_confirm)
        setTitle(R.string.confirm_title)
        findViewById<View>(R.id.ok).setOnClickListener {
            listener.onResult(true)
            dismiss()
        }
        // The history screen's back button uses the same listener class with 0 instead of 1.
        findViewById<View>(R.id.cancel).setOnClickListener(NotificationsHistoryActionClickListener(this, 1))
    }
}
