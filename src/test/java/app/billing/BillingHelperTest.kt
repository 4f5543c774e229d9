/*
 * Robolectric tests for BillingHelper and its callbacks, with no billing service connected. One
 * listener records each event with its message. delivered idles the main looper so queued work
 * runs, then returns the recorded event kinds and clears them, so each test reads only what
 * happened since its last check. Responses are built from a code alone and purchases from JSON, so
 * the connection, ownership, signature and query rules are each driven directly.
 */
package app.billing

import android.app.Activity
import android.os.Looper
import app.billing.BillingEvent.*
import billingapi.BillingResponse
import com.android.billingclient.api.Purchase
import e2.h
import notifications.reader.notifications.announcer.history.log.shouter.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.Base64

class BillingHelperTest : AppTest() {
    private val events = mutableListOf<Pair<BillingEvent, String?>>()

    // As the purchase screen creates it.
    private fun helper(publicKey: String? = null) = BillingHelper(
        RuntimeEnvironment.getApplication(), listOf("premium"), null, publicKey = publicKey,
        listener = { event, message, _ -> events += event to message })

    /**
     * Every purchase is unacknowledged, with a token of "t" plus its order id. The tests expect
     * owning one to also report PURCHASE_ACKNOWLEDGE_FAILED while nothing is connected.
     */
    private fun purchase(order: String, product: String = "premium", state: Int = 0, signature: String = "") = Purchase(
        """{"orderId":"$order","productId":"$product","purchaseState":$state,"purchaseToken":"t$order","acknowledged":false}""",
        signature)

    private fun result(code: Int) = BillingResponse().apply { responseCode = code }

    private fun delivered(): List<BillingEvent> {
        shadowOf(Looper.getMainLooper()).idle()
        return events.map { it.first }.also { events.clear() }
    }

    @Test
    fun withoutPlayStoreNothingConnectsBuysOrAcknowledges() {
        val billing = helper()
        billing.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).get(), "premium")
        billing.acknowledgePurchases(listOf(purchase("1")))
        shadowOf(Looper.getMainLooper()).idle()
        // Both attempts fail without a connection. The texts differ in the final period, and the
        // assertion checks them exactly.
        assertEquals(listOf(PURCHASE_FAILED to "Billing not ready.", PURCHASE_ACKNOWLEDGE_FAILED to "Billing not ready"), events)
        assertFalse(billing.isPurchased("premium"))
    }

    @Test
    fun connectionAnnouncesAndQueriesOnlyOnSuccess() {
        val billing = helper()
        // Code 3 is not a success here, so nothing is announced and no query starts.
        ConnectionListener(billing, true, true).a(result(3))
        assertEquals(emptyList<BillingEvent>(), delivered())
        ConnectionListener(billing, true, true).a(result(0))
        // Success announces BILLING_CONNECTED, then both queries report failure in the order
        // ConnectionListener starts them.
        assertEquals(listOf(BILLING_CONNECTED, QUERY_PRODUCT_DETAILS_FAILED, QUERY_OWNED_PURCHASES_FAILED), delivered())
    }

    @Test
    fun purchasesUpdatedAreOwnedAndAnnouncedToEveryListener() {
        val billing = helper()
        val second = mutableListOf<BillingEvent>()
        // listeners is a public list, so a second listener added here receives the same events in
        // the same order.
        billing.listeners += BillingListener { event, _, _ -> second += event }
        val listener = PurchaseUpdateListener(billing)
        listener.onPurchasesChanged(result(0), listOf(purchase("1")))
        assertTrue(billing.isPurchased("premium"))
        // The acknowledge failure is reported before PURCHASE_COMPLETE.
        assertEquals(listOf(PURCHASE_ACKNOWLEDGE_FAILED, PURCHASE_COMPLETE), delivered())
        assertEquals(listOf(PURCHASE_ACKNOWLEDGE_FAILED, PURCHASE_COMPLETE), second)
        // With no purchases, code 1 is announced as cancelled and 7 as failed. Even 0, which
        // counted as success above, fails when the list is null.
        listener.onPurchasesChanged(result(1), null)
        listener.onPurchasesChanged(result(7), null)
        listener.onPurchasesChanged(result(0), null)
        assertEquals(listOf(PURCHASE_CANCELLED, PURCHASE_FAILED, PURCHASE_FAILED), delivered())
    }

    @Test
    fun ownedPurchaseRules() {
        val billing = helper()
        billing.updateOwnedPurchase(purchase("A"))
        // A second purchase with the same order id but another product leaves only the later
        // product purchased.
        billing.updateOwnedPurchase(purchase("A", product = "other"))
        assertFalse(billing.isPurchased("premium"))
        assertTrue(billing.isPurchased("other"))
        // A purchase with state 4 is not counted as owned.
        billing.updateOwnedPurchase(purchase("B", state = 4))
        assertFalse(billing.isPurchased("premium"))
        val app = RuntimeEnvironment.getApplication()
        // Types are "inapp" alone when the subscription list is null, both when it is given, and
        // none when the in-app list is empty and subscriptions are null.
        assertEquals(listOf("inapp"), billing.getProductTypes())
        assertEquals(listOf("inapp", "subs"), BillingHelper(app, listOf("a"), listOf("b"), false).getProductTypes())
        assertEquals(emptyList<String>(), BillingHelper(app, emptyList(), null, false).getProductTypes())
    }

    @Test
    fun withPublicKeyOnlyCorrectlySignedPurchasesAreKept() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        // Signs with SHA1withRSA under a fresh 1024-bit key, whose public half, Base64-encoded, is
        // the helper's publicKey.
        fun sign(data: String) = Signature.getInstance("SHA1withRSA").run {
            initSign(keys.private)
            update(data.toByteArray())
            Base64.getEncoder().encodeToString(sign())
        }
        val billing = helper(Base64.getEncoder().encodeToString(keys.public.encoded))
        val json = purchase("A").a
        // A signature over json plus a trailing space does not match, so the purchase is dropped.
        billing.updateOwnedPurchase(Purchase(json, sign("$json ")))
        assertFalse(billing.isPurchased("premium"))
        // Only a signature over exactly json is accepted.
        billing.updateOwnedPurchase(Purchase(json, sign(json)))
        assertTrue(billing.isPurchased("premium"))
    }

    @Test
    fun queryChainsStopAtFirstFailureAndCompleteWhenEveryStepSucceeds() {
        val billing = helper()
        val details = h().apply { c = "premium" }
        // With three types from 0, the chain must go beyond its first step, which with nothing
        // connected ends in the FAILED events below. Neither the details nor the purchase gathered
        // so far is kept.
        val three = listOf("inapp", "inapp", "inapp")
        ProductDetailsCallback(billing, ArrayList<h>(), three, 0).onProductDetailsResult(result(0), listOf(details))
        OwnedPurchasesCallback(billing, ArrayList<Purchase>(), three, 0).onPurchasesQueried(result(0), listOf(purchase("1")))
        assertEquals(listOf(QUERY_PRODUCT_DETAILS_FAILED, QUERY_OWNED_PURCHASES_FAILED), delivered())
        assertNull(billing.getProductDetails("premium"))
        assertFalse(billing.isPurchased("premium"))

        // With a single type, the first successful step completes the chain. The details are
        // stored as the same instance, the purchase is owned, and its acknowledge failure comes
        // between the two completes.
        ProductDetailsCallback(billing, ArrayList<h>(), listOf("inapp"), 0).onProductDetailsResult(result(0), listOf(details))
        OwnedPurchasesCallback(billing, ArrayList<Purchase>(), listOf("inapp"), 0).onPurchasesQueried(result(0), listOf(purchase("1")))
        assertEquals(listOf(QUERY_PRODUCT_DETAILS_COMPLETE, PURCHASE_ACKNOWLEDGE_FAILED, QUERY_OWNED_PURCHASES_COMPLETE), delivered())
        assertSame(details, billing.getProductDetails("premium"))
        assertTrue(billing.isPurchased("premium"))
    }
}
