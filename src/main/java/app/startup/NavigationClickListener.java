/*
 * Moves between screens by $id. With id 0 the main activity opens settings, and any other id makes
 * the settings activity open the purchase screen. The constructor accepts an ActivityOwner, but
 * onClick casts it to a concrete activity.
 */
package app.startup;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.SettingsActivity;
import ui.ActivityOwner;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Must be a MainActivity for id 0 and a SettingsActivity otherwise. A mismatch fails with
     * ClassCastException on click.
     */
    public final Object activity;

    public NavigationClickListener(ActivityOwner activityOwner, int i) {
        this.$id = i;
        this.activity = activityOwner;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                MainActivity activity2 = (MainActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, SettingsActivity.class));
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                Objects.requireNonNull(settingsActivity);
                settingsActivity.startActivity(new Intent(settingsActivity, PurchaseActivity.class));
                return;
        }
    }
}
