/*
 * Handles one step of a chained product-details query, one product type per step, following the
 * same pattern as the owned-purchases chain. Successful details are added to the list shared by
 * every step and the helper is asked for the next type; a failed step dispatches
 * QUERY_PRODUCT_DETAILS_FAILED with the result's message and code, and the details gathered so far
 * are not passed on from here.
 */
package app.billing;

import billingapi.BillingResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductDetailsCallback {
    public final BillingHelper helper;
    public final List resultingList;
    public final List types;
    public final int typeIndex;

    public final void onProductDetailsResult(BillingResponse billingResult, List productDetails) {
        BillingHelper helper = this.helper;
        List resultingList = this.resultingList;
        List types = this.types;
        int typeIndex = this.typeIndex;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(resultingList, "$resultingList");
        Intrinsics.checkNotNullParameter(types, "$types");
        if (helper.isSuccessful(billingResult)) {
            resultingList.addAll(productDetails);
            // continue with the next product type
            helper.queryProductDetails(types, typeIndex + 1, resultingList);
        } else {
            helper.dispatchResult(BillingEvent.QUERY_PRODUCT_DETAILS_FAILED, billingResult.debugMessage, billingResult.responseCode);
        }
    }

    public ProductDetailsCallback(BillingHelper helper, List resultingList, List types, int typeIndex) {
        this.helper = helper;
        this.resultingList = resultingList;
        this.types = types;
        this.typeIndex = typeIndex;
    }
}
