/*
 * Handles two actions by $id. Id 0 starts a coroutine in the pre-screen activity's lifecycle
 * scope. Any other id saves a quiet-hours dialog's current start and end values to preferences and
 * closes the dialog.
 */
package app.startup;

import android.view.View;

import app.futures.ScopeLauncher;
import dialogs.QuietHoursDialog;
import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity;
import prefs.PrefsEditorHolder;

import static kotlin.jvm.internal.Intrinsics.checkNotNull;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PreScreenDialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Must be a PreScreenActivity for id 0 and a QuietHoursDialog otherwise.
     */
    public final Object activity;

    public PreScreenDialogClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                PreScreenActivity activity2 = (PreScreenActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                ScopeLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity2), null, 0, new PreScreenCheckCoroutine(activity2, null), 3, null);
                return;
            default:
                QuietHoursDialog quietHoursDialog = (QuietHoursDialog) this.activity;
                checkNotNullParameter(quietHoursDialog, "this$0");
                PrefsEditorHolder prefsEditorHolder = quietHoursDialog.prefs;
                checkNotNull(prefsEditorHolder);
                // The end value is saved first under qend, then the start under qstart, each with
                // its own apply. The dialog's prefs holder is checked before each write.
                long quietEnd = quietHoursDialog.quietEnd;
                prefsEditorHolder.editor.putLong("qend", quietEnd);
                prefsEditorHolder.editor.apply();
                PrefsEditorHolder prefsEditorHolder2 = quietHoursDialog.prefs;
                checkNotNull(prefsEditorHolder2);
                long quietStart = quietHoursDialog.quietStart;
                prefsEditorHolder2.editor.putLong("qstart", quietStart);
                prefsEditorHolder2.editor.apply();
                // Dismissal happens only after both values have been handed to the editor.
                quietHoursDialog.dismiss();
                return;
        }
    }
}
