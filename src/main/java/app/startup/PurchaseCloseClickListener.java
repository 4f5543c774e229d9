/*
 * Closes the purchase screen on a click by finishing the activity it was built with.
 */
package app.startup;

import android.view.View;

import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PurchaseCloseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseCloseClickListener(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity activity2 = this.activity;
        // Throws if that activity is null instead of calling finish.
        checkNotNullParameter(activity2, "this$0");
        activity2.finish();
    }
}
