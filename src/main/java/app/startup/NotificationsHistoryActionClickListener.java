/*
 * Handles two close actions picked by $id. Id 0 finishes the notification history screen, and any
 * other id dismisses a confirmation dialog.
 */
package app.startup;

import android.view.View;

import dialogs.ConfirmDialog;
import notifications.reader.notifications.announcer.history.log.shouter.activities.NotificationsHistoryActivity;

public final class NotificationsHistoryActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Holds that history activity for id 0 or the confirm dialog otherwise; the cast in onClick
     * depends on this pairing.
     */
    public final Object activity;

    public NotificationsHistoryActionClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                NotificationsHistoryActivity notificationsHistoryActivity = (NotificationsHistoryActivity) this.activity;
                notificationsHistoryActivity.finish();
                return;
            default:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.activity;
                confirmDialog.dismiss();
                return;
        }
    }
}
