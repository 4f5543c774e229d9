/*
 * When the main screen's switch changes, starts a coroutine in that activity's lifecycle scope.
 * The coroutine receives neither the button nor the new checked state.
 */
package app.startup;

import android.widget.CompoundButton;

import app.futures.ScopeLauncher;
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MainCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainCheckedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainActivity activity2 = this.activity;
        checkNotNullParameter(activity2, "this$0");
        // The scope cancels the coroutine if the activity is destroyed first.
        ScopeLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity2), null, 0, new ToggleReaderServiceCoroutine(null), 3, null);
    }
}
