/*
 * Fun interface through which each billing event reaches a screen, with an optional message and
 * response code.
 */
package app.billing

fun interface BillingListener {
    fun onBillingEvent(event: BillingEvent, message: String?, responseCode: Int?)
}
