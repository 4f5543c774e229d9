/*
 * On a click, starts a coroutine in the last onboarding activity's lifecycle scope and hands it
 * that activity.
 */
package app.startup;

import android.view.View;

import app.futures.ScopeLauncher;
import notifications.reader.notifications.announcer.history.log.shouter.activities.OnBoard4Activity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class OnBoard4CoroutineClickListener implements View.OnClickListener {
    public final OnBoard4Activity activity;

    public OnBoard4CoroutineClickListener(OnBoard4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Checks the activity first, so a null reference throws before any coroutine is launched.
        checkNotNullParameter(activity, "this$0");
        ScopeLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new FinishOnBoardCoroutine(activity, null), 3, null);
    }
}
