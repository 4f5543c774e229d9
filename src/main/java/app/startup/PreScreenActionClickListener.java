/*
 * Picks one of two actions by $id. Id 0 opens the purchase screen from the pre-screen activity,
 * and any other id closes a slider dialog.
 */
package app.startup;

import android.content.Intent;
import android.view.View;

import dialogs.SliderDialog;
import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PreScreenActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Holds the PreScreenActivity for id 0 or the SliderDialog otherwise. Passing the wrong kind
     * fails in the cast on click.
     */
    public final Object activity;

    public PreScreenActionClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                PreScreenActivity activity2 = (PreScreenActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, PurchaseActivity.class));
                return;
            default:
                SliderDialog sliderDialog = (SliderDialog) this.activity;
                // Throws on a null dialog before dismiss is called.
                checkNotNullParameter(sliderDialog, "this$0");
                sliderDialog.dismiss();
                return;
        }
    }
}
