/*
 * Saves the state of the main screen's shake switch into preferences, under the key shake, each
 * time it changes.
 */
package app.startup;

import android.widget.CompoundButton;

import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;
import prefs.PrefsEditorHolder;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MainShakeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainShakeCheckedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainActivity activity2 = this.activity;
        checkNotNullParameter(activity2, "this$0");
        PrefsEditorHolder prefsEditorHolder = activity2.prefs;
        // The activity's preference holder must be set before the switch fires, or this throws.
        checkNotNull(prefsEditorHolder);
        prefsEditorHolder.editor.putBoolean("shake", isChecked);
        // apply writes asynchronously, so the call returns before the value reaches disk.
        prefsEditorHolder.editor.apply();
    }
}
