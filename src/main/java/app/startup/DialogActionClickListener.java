/*
 * Dispatches a click by $id. From the main screen it starts a coroutine in that screen's lifecycle
 * scope, and from settings it closes the screen. Any other id opens a slider dialog for reader
 * speed, using an options dialog's context.
 */
package app.startup;

import android.content.Context;
import android.view.View;

import app.futures.ScopeLauncher;
import dialogs.OptionsDialog;
import dialogs.SliderDialog;
import notifications.reader.notifications.announcer.history.log.shouter.R;
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.SettingsActivity;
import speech.SpeedChangeListener;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class DialogActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Must be the main activity for id 0, the settings activity for id 1 or an options dialog
     * otherwise, or the cast in onClick fails.
     */
    public final Object activity;

    public DialogActionClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                MainActivity activity2 = (MainActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                // The lifecycle scope ties the coroutine to the activity, so it is cancelled when
                // the activity is destroyed.
                ScopeLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity2), null, 0, new MainAppsCoroutine(activity2, null), 3, null);
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                settingsActivity.finish();
                return;
            default:
                OptionsDialog optionsDialog = (OptionsDialog) this.activity;
                Context context = optionsDialog.context;
                // Passes the key ttsSpeed and a SpeedChangeListener bound to the options dialog;
                // the title comes from string resources.
                new SliderDialog(context, context.getString(R.string.select_reader_speed), 9000, 9000, "ttsSpeed", new SpeedChangeListener(optionsDialog)).show();
                return;
        }
    }
}
