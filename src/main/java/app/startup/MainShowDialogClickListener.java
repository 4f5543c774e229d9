/*
 * Shows a new quiet-hours dialog owned by the main activity on each click. Nothing is reused
 * between clicks, so each click builds a fresh dialog.
 */
package app.startup;

import android.view.View;

import dialogs.QuietHoursDialog;
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MainShowDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainShowDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity2 = this.activity;
        // Throws if the activity is null.
        checkNotNullParameter(activity2, "this$0");
        new QuietHoursDialog(activity2).show();
    }
}
