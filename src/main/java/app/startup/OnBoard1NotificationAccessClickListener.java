/*
 * Sends the user from the first onboarding screen to the system page where apps are granted
 * notification listener access.
 */
package app.startup;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import java.util.Objects;

import notifications.reader.notifications.announcer.history.log.shouter.activities.OnBoard1Activity;

public final class OnBoard1NotificationAccessClickListener implements View.OnClickListener {
    public final OnBoard1Activity activity;

    public OnBoard1NotificationAccessClickListener(OnBoard1Activity onBoard1Activity) {
        this.activity = onBoard1Activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoard1Activity activity2 = this.activity;
        // Fails with NullPointerException if no activity was given.
        Objects.requireNonNull(activity2);
        // The intent names no component, so the system settings app resolves it.
        activity2.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
