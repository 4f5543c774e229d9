/*
 * Reacts to purchase updates by recording each reported purchase on the helper, acknowledging them
 * when autoAcknowledge is set, and dispatching one event per update. Whatever the outcome, the
 * event carries the update's debug message and response code.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import billingapi.BillingResponse;
import billingapi.PurchasesChangedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesChangedListener {
    public final BillingHelper helper;

    public final void onPurchasesChanged(BillingResponse billingResult, List purchases) {
        BillingHelper helper = this.helper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingEvent event;
        // A successful result with a null purchase list skips recording and is reported as
        // cancelled or failed according to its response code.
        if (helper.isSuccessful(billingResult) && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                helper.updateOwnedPurchase(purchase);
            }

            // Acknowledgement is started before PURCHASE_COMPLETE is dispatched.
            if (helper.autoAcknowledge) {
                helper.acknowledgePurchases(purchases);
            }

            event = BillingEvent.PURCHASE_COMPLETE;
        } else {
            // response code 1 is reported as a cancelled purchase
            event = billingResult.responseCode == 1 ? BillingEvent.PURCHASE_CANCELLED : BillingEvent.PURCHASE_FAILED;
        }

        helper.dispatchResult(event, billingResult.debugMessage, billingResult.responseCode);
    }

    public PurchaseUpdateListener(BillingHelper helper) {
        this.helper = helper;
    }
}
