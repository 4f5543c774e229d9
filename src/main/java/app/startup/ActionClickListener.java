/*
 * Routes one button click to one of three actions chosen by $id. From the main screen it opens the
 * purchase screen, and from settings it opens a fixed web page in whatever app views it. Any other
 * id closes an options dialog.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import dialogs.OptionsDialog;
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.SettingsActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Holds the main activity for id 0, the settings activity for id 1 and an options dialog for
     * any other id. A mismatch with $id throws ClassCastException on click.
     */
    public final Object activity;

    public ActionClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                MainActivity activity2 = (MainActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, PurchaseActivity.class));
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                Objects.requireNonNull(settingsActivity);
                settingsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com")));
                return;
            default:
                OptionsDialog optionsDialog = (OptionsDialog) this.activity;
                optionsDialog.dismiss();
                return;
        }
    }
}
