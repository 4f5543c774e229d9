/*
 * Opens a fixed developer page of the app store, starting from the pre-screen activity, in
 * whatever app handles that address.
 */
package app.startup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import notifications.reader.notifications.announcer.history.log.shouter.activities.PreScreenActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PreScreenDeveloperClickListener implements View.OnClickListener {
    public final PreScreenActivity activity;

    public PreScreenDeveloperClickListener(PreScreenActivity preScreenActivity) {
        this.activity = preScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        PreScreenActivity activity2 = this.activity;
        // Throws if the activity is null.
        checkNotNullParameter(activity2, "this$0");
        // The intent is implicit, so the system chooses the app that opens it.
        activity2.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example")));
    }
}
