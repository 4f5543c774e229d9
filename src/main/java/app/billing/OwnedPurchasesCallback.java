/*
 * Handles one step of a chained owned-purchases query that walks a list of product types by index,
 * with one accumulating list shared by every step. A success appends this type's purchases and
 * asks the helper to query the next index; a failure dispatches QUERY_OWNED_PURCHASES_FAILED and
 * starts no further step.
 */
package app.billing;

import billingapi.BillingResponse;
import billingapi.PurchasesQueryListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OwnedPurchasesCallback implements PurchasesQueryListener {
    public final BillingHelper helper;
    public final List resultingList;
    public final List types;
    /**
     * Position in types that this step's query was for; with types [A, B] and typeIndex 0, a
     * success leads to a query for index 1.
     */
    public final int typeIndex;

    public final void onPurchasesQueried(BillingResponse queryResult, List purchases) {
        BillingHelper helper = this.helper;
        List resultingList = this.resultingList;
        List types = this.types;
        int typeIndex = this.typeIndex;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(resultingList, "$resultingList");
        Intrinsics.checkNotNullParameter(types, "$types");
        Intrinsics.checkNotNullParameter(queryResult, "queryResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (helper.isSuccessful(queryResult)) {
            resultingList.addAll(purchases);
            // continue with the next product type
            helper.queryOwnedPurchases(types, typeIndex + 1, resultingList);
        } else {
            helper.dispatchResult(BillingEvent.QUERY_OWNED_PURCHASES_FAILED, queryResult.debugMessage, queryResult.responseCode);
        }
    }

    public OwnedPurchasesCallback(BillingHelper helper, List resultingList, List types, int typeIndex) {
        this.helper = helper;
        this.resultingList = resultingList;
        this.types = types;
        this.typeIndex = typeIndex;
    }
}
