/*
 * Stores the onboarding switch for reading the app name under the key readAppName whenever the
 * switch flips.
 */
package app.startup;

import android.widget.CompoundButton;

import notifications.reader.notifications.announcer.history.log.shouter.activities.OnBoard3Activity;
import prefs.PrefsEditorHolder;

public final class OnBoard3ReadAppNameListener implements CompoundButton.OnCheckedChangeListener {
    public final OnBoard3Activity activity;

    public OnBoard3ReadAppNameListener(OnBoard3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsEditorHolder prefsEditorHolder = activity.prefs;
        prefsEditorHolder.editor.putBoolean("readAppName", isChecked);
        // apply commits in the background. The activity's prefs holder must already exist, or the
        // access above throws NullPointerException.
        prefsEditorHolder.editor.apply();
    }
}
