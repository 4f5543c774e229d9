/*
 * Serves as both a billing acknowledge callback and a slider dialog result listener, casting its
 * single stored object to whichever type the called method needs. An acknowledge result becomes a
 * success or failure event on the helper; a dialog result, whatever its value, moves onboarding
 * on.
 */
package app.billing;

import billingapi.BillingResponse;

import dialogs.SliderDialog;

import notifications.reader.notifications.announcer.history.log.shouter.activities.OnBoard3Activity;

import kotlin.jvm.internal.Intrinsics;

// Holds either a BillingHelper (acknowledge results) or an OnBoard3Activity (dialog results).
public final class AcknowledgeCallback implements SliderDialog.ResultListener {
    public final Object helper;

    public AcknowledgeCallback(Object helper) {
        this.helper = helper;
    }

    public void onAcknowledgeResult(BillingResponse billingResult) {
        // Throws ClassCastException if this instance was built around an activity rather than a
        // helper.
        BillingHelper helper = (BillingHelper) this.helper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        helper.dispatchResult(helper.isSuccessful(billingResult) ? BillingEvent.PURCHASE_ACKNOWLEDGE_SUCCESS : BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED, billingResult.debugMessage, billingResult.responseCode);
    }

    @Override
    public void onResult(boolean value) {
        OnBoard3Activity activity = (OnBoard3Activity) helper;
        activity.continueOnBoarding();
    }
}
