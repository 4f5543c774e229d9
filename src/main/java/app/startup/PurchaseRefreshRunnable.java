/*
 * Refreshes the purchase screen when run, so a refresh can be queued as a Runnable rather than
 * called directly.
 */
package app.startup;

import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class PurchaseRefreshRunnable implements java.lang.Runnable {
    public final PurchaseActivity activity;

    public PurchaseRefreshRunnable(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void run() {
        PurchaseActivity activity2 = this.activity;
        // Throws before refresh if the activity is null.
        checkNotNullParameter(activity2, "this$0");
        activity2.refresh();
    }
}
