/*
 * Dispatches by $id among three actions. Id 0 shows an options dialog over the main activity, and
 * id 1 opens an email draft with subject Feedback from settings. Any other id opens a slider
 * dialog for reader delay, using an options dialog's context.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import dialogs.DelayPickerListener;
import dialogs.OptionsDialog;
import dialogs.SliderDialog;
import notifications.reader.notifications.announcer.history.log.shouter.R;
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.SettingsActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class SettingsActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * MainActivity for id 0, SettingsActivity for id 1 and OptionsDialog otherwise; any other
     * pairing fails in the cast.
     */
    public final Object activity;

    public SettingsActionClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                MainActivity activity2 = (MainActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                new OptionsDialog(activity2).show();
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                Objects.requireNonNull(settingsActivity);
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // A mailto address with ACTION_SENDTO limits the handlers to email apps.
                intent.setData(Uri.parse("mailto:support@app.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                try {
                    settingsActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                OptionsDialog optionsDialog = (OptionsDialog) this.activity;
                Context context = optionsDialog.context;
                // Passes the numbers 0 and 30 with the key delay and a DelayPickerListener bound
                // to the options dialog.
                new SliderDialog(context, context.getString(R.string.select_reader_delay), 0, 30, "delay", new DelayPickerListener(optionsDialog)).show();
                return;
        }
    }
}
