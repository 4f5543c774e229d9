/*
 * Restores premium from the purchase screen. It logs a restore click and asks the billing helper
 * whether the product id premium is owned. If it is, it logs success, sets the premium flag in
 * default shared preferences and refreshes the screen one second later.
 */
package app.startup;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import app.billing.BillingHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

public final class PurchaseRestoreClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseRestoreClickListener(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        PurchaseActivity activity2 = this.activity;
        checkNotNullParameter(activity2, "this$0");
        FirebaseAnalytics.getInstance(activity2).logEvent("premium_restore_click_new", new Bundle());
        BillingHelper billingHelper = activity2.billing;
        if (billingHelper != null) {
            // When premium is not owned, only the click event is logged and nothing else changes.
            if (billingHelper.isPurchased("premium")) {
                FirebaseAnalytics.getInstance(activity2).logEvent("premium_restored_success_new", new Bundle());
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity2);
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                edit.putBoolean("premium", true);
                edit.apply();
                // Handler() binds to the calling thread's looper, so the refresh runs on that same
                // thread after 1000 ms.
                new Handler().postDelayed(new PurchaseDelayRefreshRunnable(activity2), 1000L);
                return;
            }
            return;
        }
        // Reached only when billing is null; the helper throws, and throw null only ends the
        // method for Java's flow rules.
        throwUninitializedPropertyAccessException("billing");
        throw null;
    }
}
