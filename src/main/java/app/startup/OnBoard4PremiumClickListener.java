/*
 * Starts the premium purchase from the last onboarding screen. It logs an analytics event, then
 * asks the activity's billing helper to launch the purchase flow for the product id premium.
 */
package app.startup;

import android.os.Bundle;
import android.view.View;

import app.billing.BillingHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import notifications.reader.notifications.announcer.history.log.shouter.activities.OnBoard4Activity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

public final class OnBoard4PremiumClickListener implements View.OnClickListener {
    public final OnBoard4Activity activity;

    public OnBoard4PremiumClickListener(OnBoard4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        checkNotNullParameter(activity, "this$0");
        // The event is logged even if the billing step below then throws.
        FirebaseAnalytics.getInstance(activity).logEvent("premium_onboard_purchase_click_new", new Bundle());
        BillingHelper billingHelper = activity.billing;
        if (billingHelper != null) {
            billingHelper.launchBillingFlow(activity, "premium");
        } else {
            // The helper always throws; the throw null that follows only ends the branch for
            // Java's flow rules.
            throwUninitializedPropertyAccessException("billing");
            throw null;
        }
    }
}
