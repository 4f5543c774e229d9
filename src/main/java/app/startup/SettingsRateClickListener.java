/*
 * Chooses by $id between two actions. Id 0 opens the app's own store listing from the settings
 * screen. Any other id shows a confirmation dialog from an options dialog, with a
 * SpeedPickerListener as its callback.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import dialogs.ConfirmDialog;
import dialogs.OptionsDialog;
import dialogs.SpeedPickerListener;
import notifications.reader.notifications.announcer.history.log.shouter.activities.SettingsActivity;

public final class SettingsRateClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * SettingsActivity for id 0 and OptionsDialog otherwise; a mismatch fails in the cast on
     * click.
     */
    public final Object activity;

    public SettingsRateClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                Objects.requireNonNull(settingsActivity);
                // The listing address ends in the running app's package name, so the link follows
                // whichever package is installed.
                settingsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName())));
                return;
            default:
                OptionsDialog optionsDialog = (OptionsDialog) this.activity;
                new ConfirmDialog(optionsDialog.context, new SpeedPickerListener(optionsDialog)).show();
                return;
        }
    }
}
