/*
 * Opens the purchase screen from the main activity on each click, using an explicit intent that
 * names PurchaseActivity.
 */
package app.startup;

import android.content.Intent;
import android.view.View;

import notifications.reader.notifications.announcer.history.log.shouter.activities.MainActivity;
import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class MainPurchaseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPurchaseClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity2 = this.activity;
        // Throws at this point if the activity is null, before startActivity is reached.
        checkNotNullParameter(activity2, "this$0");
        activity2.startActivity(new Intent(activity2, PurchaseActivity.class));
    }
}
