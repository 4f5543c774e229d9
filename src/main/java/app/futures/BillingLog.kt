package app.futures

/** The billing log switch. */
object BillingLog {
    var enabled = false
}
