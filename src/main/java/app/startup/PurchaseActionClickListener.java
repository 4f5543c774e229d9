/*
 * Dispatches by $id. Id 0 logs a purchase-click analytics event and launches the billing flow for
 * the product id premium from the purchase screen. Any other id starts a slider dialog coroutine
 * in the lifecycle scope of the dialog's owner.
 */
package app.startup;

import android.os.Bundle;
import android.view.View;

import app.billing.BillingHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.futures.ScopeLauncher;
import dialogs.SliderDialog;
import dialogs.SliderDialogCoroutine;

import notifications.reader.notifications.announcer.history.log.shouter.activities.PurchaseActivity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

public final class PurchaseActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs.
    public final int $id;
    /**
     * Holds the PurchaseActivity for id 0 or the SliderDialog otherwise; the cast in onClick
     * relies on this pairing.
     */
    public final Object activity;

    public PurchaseActionClickListener(Object obj, int i) {
        this.$id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                PurchaseActivity activity2 = (PurchaseActivity) this.activity;
                checkNotNullParameter(activity2, "this$0");
                FirebaseAnalytics.getInstance(activity2).logEvent("premium_purchase_click_new", new Bundle());
                BillingHelper billingHelper = activity2.billing;
                if (billingHelper != null) {
                    billingHelper.launchBillingFlow(activity2, "premium");
                } else {
                    // Always throws when billing is unset; throw null just closes the branch.
                    throwUninitializedPropertyAccessException("billing");
                    throw null;
                }
                return;
            default:
                SliderDialog sliderDialog = (SliderDialog) this.activity;
                checkNotNullParameter(sliderDialog, "this$0");
                // The scope comes from the dialog's owner, not the dialog, so the coroutine lasts
                // as long as that owner's lifecycle.
                ScopeLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(sliderDialog.owner), null, 0, new SliderDialogCoroutine(sliderDialog, null), 3, null);
                return;
        }
    }
}
