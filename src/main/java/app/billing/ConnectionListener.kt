/*
 * Handles a billing connection's outcome. A successful result announces BILLING_CONNECTED and,
 * when query is set, starts both queries; a dropped connection reconnects with the same flags when
 * retry is set.
 */
package app.billing

import billingapi.BillingResponse

/**
 * Receives the end of a billing service connection attempt and a dropped connection.
 */
class ConnectionListener(
    private val helper: BillingHelper,
    private val retry: Boolean,
    private val query: Boolean
) {
    fun a(result: BillingResponse) {
        if (!helper.isSuccessful(result)) return
        helper.dispatchResult(BillingEvent.BILLING_CONNECTED)
        if (query) {
            // Both queries begin from 0 with a fresh empty list, so nothing gathered earlier is
            // mixed in.
            helper.queryProductDetails(helper.getProductTypes(), 0, ArrayList())
            helper.queryOwnedPurchases(helper.getProductTypes(), 0, ArrayList())
        }
    }

    fun onDisconnected() {
        if (retry) helper.initializeConnection(retry, query)
    }
}
