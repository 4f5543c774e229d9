/*
 * On a click, starts a coroutine in the main activity's lifecycle scope and gives that coroutine
 * the activity itself.
 */
package app.startup;

import android.view.View;

import app.futures.ScopeLauncher;
import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MainCoroutineClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCoroutineClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity2 = this.activity;
        // Throws before anything is launched if the activity reference is null.
        checkNotNullParameter(activity2, "this$0");
        // Because it runs in the lifecycle scope, the work stops when the activity is destroyed.
        ScopeLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity2), null, 0, new ScheduleTestNotificationCoroutine(activity2, null), 3, null);
    }
}
