/*
 * Stores the onboarding switch for reading notification content under the key readContent each
 * time it changes.
 */
package app.startup;

import android.widget.CompoundButton;

import notifications.reader.notifications.announcer.history.log.shouter.activities.OnBoard3Activity;
import prefs.PrefsEditorHolder;

public final class OnBoard3ReadContentListener implements CompoundButton.OnCheckedChangeListener {
    public final OnBoard3Activity activity;

    public OnBoard3ReadContentListener(OnBoard3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsEditorHolder prefsEditorHolder = activity.prefs;
        prefsEditorHolder.editor.putBoolean("readContent", isChecked);
        // apply writes in the background. A null prefs holder on the activity makes the line above
        // throw NullPointerException.
        prefsEditorHolder.editor.apply();
    }
}
