/*
 * Chooses by $id between two actions. Id 0 starts a coroutine in the pre-screen activity's
 * lifecycle scope; any other id dismisses a quiet-hours dialog without saving anything.
 */
package app.startup;

import android.view.View;

import app.futures.ScopeLauncher;
import dialogs.QuietHoursDialog;
import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PreScreenDismissClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Must be a PreScreenActivity for id 0 and a QuietHoursDialog otherwise, or the cast fails on
     * click.
     */
    public final Object activity;

    public PreScreenDismissClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                PreScreenActivity activity2 = (PreScreenActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                ScopeLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity2), null, 0, new PreScreenHistoryCoroutine(activity2, null), 3, null);
                return;
            default:
                QuietHoursDialog quietHoursDialog = (QuietHoursDialog) this.activity;
                checkNotNullParameter(quietHoursDialog, "this$0");
                // No quiet-hours values are written before dismissing, so the dialog's pending
                // start and end are dropped.
                quietHoursDialog.dismiss();
                return;
        }
    }
}
