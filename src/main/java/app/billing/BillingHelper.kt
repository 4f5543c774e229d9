/*
 * Wraps a Play billing client and its purchase data in memory. The constructor builds the client
 * with a purchase-update listener and, unless told not to, binds to the store's billing service.
 * Product details and owned purchases are queried one product type at a time: each step hands a
 * callback object the list gathered so far and the current index, and a call whose index equals
 * the list size ends the pass. Results land in two caches, ownedPurchases and productDetails,
 * which launchBillingFlow and isPurchased read, so details must be queried before a purchase can
 * start. Purchases enter the cache only after isSignatureValid accepts them, and every outcome
 * reaches listeners through dispatchResult on the main thread.
 */
package app.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.activity.l_2
import app.futures.BillingLog
import billingapi.BillingResponse
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import e2.a0_2
import e2.f0_2
import e2.g0
import e2.h0_2
import e2.i0_2
import e2.o_2
import e2.p_2
import e2.q_2
import e2.r_2
import e2.v_2
import e2.z
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import m5.u_2
import org.json.JSONObject

/**
 * Helper for Google Play In-app billing lifecycle. Initializes the billing client,
 * fetches available products, observes the completed purchases and acknowledges them
 * with the store.
 */

class BillingHelper(
    ctx: Context,
    private val inAppSkus: List<String>?,
    private val subsSkus: List<String>?,
    initConn: Boolean = true,
    publicKey: String? = null,
    private var retryOnDisconnect: Boolean = true,
    private var queryOnConnect: Boolean = true,
    private var acknowledgePurchases: Boolean = true,
    @JvmField var enableLogging: Boolean = false,
    listener: BillingListener? = null
) {
    /**
     * Built as an e2.c_2 in init, and the methods below cast it back to that type, so assigning
     * any other implementation would make those casts throw.
     */
    internal var billingClient: e2.b_2

    // Taken from the constructor; while it is null every purchase signature is accepted.
    private var publicKey: String? = publicKey

    /**
     * Holds only purchases that passed isSignatureValid; updateOwnedPurchase rebuilds it, and
     * isPurchased and the acknowledgement step read it.
     */
    private val ownedPurchases: MutableList<Purchase> = ArrayList()
    /**
     * Replaced as a whole when a full queryProductDetails pass ends; getProductDetails looks
     * entries up here by their c value.
     */
    private val productDetails: MutableList<e2.h> = ArrayList()
    /**
     * Receivers of every dispatched event; the constructor's listener, when given, is the first
     * entry.
     */
    @JvmField val listeners: MutableList<BillingListener> = ArrayList()
    /**
     * Copy of the constructor flag; queryOwnedPurchases reads the private acknowledgePurchases
     * property instead, and nothing shown here changes either one.
     */
    @JvmField val autoAcknowledge = acknowledgePurchases
    /**
     * Becomes true only when a product-details pass reaches its final index; launchBillingFlow
     * uses it just to choose a failure message.
     */
    private var productDetailsQueried = false

    init {
        // BillingLog.enabled is set through the class, so the most recently built helper decides
        // logging for all readers, including isSignatureValid.
        BillingLog.enabled = enableLogging

        listener?.let(listeners::add)

        // The purchase-update listener is built with this helper and handed to the client when it
        // is created, before any connection attempt.
        billingClient = e2.c_2(
            true,
            ctx,
            PurchaseUpdateListener(this)
        )
        // With initConn false the caller must run initializeConnection itself, since the query and
        // launch methods report failures while billingClient.e() is false.
        if (initConn) {
            initializeConnection(this.retryOnDisconnect, query = this.queryOnConnect)
        }
    }

    /**
     * When billingClient.e() is already true this dispatches BILLING_CONNECTED directly and never
     * builds a ConnectionListener, so retry and query have no effect in that case; otherwise both
     * flags travel inside the ConnectionListener given to startConnection.
     */
    internal fun initializeConnection(
        @Suppress("SameParameterValue") retry: Boolean,
        @Suppress("SameParameterValue") query: Boolean
    ) {
        if (billingClient.e()) {
            dispatchResult(BillingEvent.BILLING_CONNECTED, "BillingClient already connected, skipping.")
            return
        }
        startConnection(
            this.billingClient as e2.c_2,
            ConnectionListener(this, retry, query)
        )
    }

    /**
     * Reports early through onConnected when billingClient.e() is true or b is 1 or 3; otherwise
     * it sets b to 1, registers the purchase broadcast receiver once and tries to bind the store's
     * billing service. A successful bind returns without calling onConnected here; every failed
     * path resets b to 0 and reports a0_2.c.
     */
    private fun startConnection(billingClient: e2.c_2, onConnected: ConnectionListener) {
        if (billingClient.e()) {
            m5.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
            onConnected.a(a0_2.i)
            return
        }

        if (billingClient.b == 1) {
            m5.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.")
            onConnected.a(a0_2.d)
            return
        }

        if (billingClient.b == 3) {
            m5.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            onConnected.a(a0_2.j)
            return
        }

        // Setting b to 1 before binding makes a second call during this attempt take the early
        // return above instead of binding twice.
        billingClient.b = 1
        // Register receivers and start listening for PURCHASES_UPDATED and ALTERNATIVE_BILLING
        val receiverHolder: g0 = billingClient.e
        val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        val receiver: f0_2 = receiverHolder.w as f0_2
        val context: Context = receiverHolder.v as Context
        // receiver.c guards registration, so repeated connection attempts do not register the same
        // receiver again.
        if (!receiver.c) {
            context.registerReceiver(receiver.d.w as f0_2, intentFilter)
            receiver.c = true
        }
        m5.i_2.e("BillingClient", "Starting in-app billing setup.")
        // The z object built with onConnected is stored in h and passed to bindService as the
        // connection callback, so outcomes after a successful bind come through it rather than
        // from this method.
        billingClient.h = z(billingClient, onConnected)
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        intent.setPackage("com.android.vending")
        // Only services that answer the bind action inside com.android.vending are considered, and
        // only the first match is used.
        val resolveInfos: List<ResolveInfo>? =
            billingClient.f.getPackageManager().queryIntentServices(intent, 0)
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            val resolveInfo = resolveInfos
                .get(0)
            val serviceInfo = resolveInfo.serviceInfo
            if (serviceInfo != null) {
                val packageName = serviceInfo.packageName
                val className = serviceInfo.name
                // The match must belong to com.android.vending and name a class; anything else
                // falls through to the failure path below.
                if ("com.android.vending" == packageName && className != null) {
                    val componentName = ComponentName(packageName, className)
                    val executeIntent =
                        Intent(intent)
                    executeIntent.setComponent(componentName)
                    executeIntent.putExtra(
                        "playBillingLibraryVersion",
                        billingClient.c
                    )
                    // A true result means binding has started; the method returns with b still 1.
                    if (billingClient.f.bindService(
                            executeIntent,
                            billingClient.h,
                            1
                        )
                    ) {
                        m5.i_2.e("BillingClient", "Service was bonded successfully.")
                        return
                    }
                    m5.i_2.f("BillingClient", "Connection to Billing service is blocked.")
                } else {
                    m5.i_2.f("BillingClient", "The device doesn't have valid Play Store.")
                }
            }
        }

        // Reached whenever binding did not start: b returns to 0 so a later call can try again.
        billingClient.b = 0
        m5.i_2.e("BillingClient", "Billing service unavailable on device.")
        onConnected.a(a0_2.c)
    }

    /**
     * Checks billingClient.e() once for the whole batch and again per purchase. A purchase is sent
     * only when its JSON has acknowledged set to false and l_2.a accepts it; a missing
     * acknowledged key counts as true, so such purchases are skipped. Each purchase gets its own
     * AcknowledgeCallback, and a failure for one does not stop the rest.
     */
    fun acknowledgePurchases(purchases: List<Purchase>) {

        if (!billingClient.e()) {
            dispatchResult(BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED, "Billing not ready")
            return
        }

        purchases.forEach { p ->

            if (!p.c.optBoolean("acknowledged", true)) {

                if (l_2.a(p)) {
                    val json: JSONObject = p.c
                    // The token key is tried first, with purchaseToken as the fallback.
                    val token = json.optString("token", json.optString("purchaseToken"))
                    if (token == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val params = e2.a_2()
                    params.a = token
                    val responseListener = AcknowledgeCallback(this)
                    val client = billingClient as e2.c_2
                    // Each early failure reports through the callback, and return@forEach moves on
                    // to the next purchase rather than leaving the method.
                    if (!client.e()) {
                        responseListener.onAcknowledgeResult(a0_2.j)
                        return@forEach
                    }
                    if (TextUtils.isEmpty(params.a)) {
                        m5.i_2.f("BillingClient", "Please provide a valid purchase token.")
                        responseListener.onAcknowledgeResult(a0_2.g)
                        return@forEach
                    }
                    // When client.l is false the callback receives a0_2.b and nothing is sent.
                    if (!client.l) {
                        responseListener.onAcknowledgeResult(a0_2.b)
                        return@forEach
                    }
                    // A null from client.w means no work was scheduled, so the callback gets
                    // client.u() straight away instead of a later response.
                    if (client.w(o_2(client, params, responseListener), 30000L, p_2(responseListener, 0), client.s()) == null) {
                        responseListener.onAcknowledgeResult(client.u())
                    }
                }
            }
        }
    }

    /**
     * Updates the purchase state in cache.
     * @param purchase Purchase fetched from Google Play.
     */
    @Synchronized
    fun updateOwnedPurchase(purchase: Purchase) {
        // Works on a copy and swaps the contents at the end. Any cached purchase with the same
        // orderId is dropped first, so a valid purchase replaces its older copy, while one that
        // fails verification removes the older copy without taking its place. If isSignatureValid
        // throws, the cache stays as it was because clear runs only after the check.
        val newList = ownedPurchases.filterNot {
            it.c.optString("orderId") == purchase.c.optString("orderId")
        }

        val list = ArrayList(newList)
        if (isSignatureValid(purchase)) {
            list.add(purchase)
            if (this.enableLogging)
                Log.d("BillingHelper", "Owned purchase added: ${purchase.a()}")
        }
        ownedPurchases.clear()
        ownedPurchases.addAll(list)
    }

    /**
     * Extracts all SKU types.
     */
    fun getProductTypes(): List<String> = arrayListOf<String>().apply {
        // Example: inAppSkus [a] with subsSkus empty gives [inapp]; both null or empty give an
        // empty list.
        if (!inAppSkus.isNullOrEmpty()) add("inapp")
        if (!subsSkus.isNullOrEmpty()) add("subs")
    }

    /**
     * Returns the first cached entry whose c equals sku, or null when nothing matches or the
     * lookup throws.
     */
    fun getProductDetails(sku: String): e2.h? = try {
        productDetails.firstOrNull { it.c == sku }
    } catch (e: Exception) {
        null
    }


    /**
     * Called with index 0 and an empty result, it queries the type at querySkuTypes[index] and
     * hands OwnedPurchasesCallback the list and index; a call whose index equals the size finishes
     * the pass. Example: with [inapp, subs] the call with index 2 finishes, and an empty type list
     * finishes at once with index 0.
     */
    fun queryOwnedPurchases(querySkuTypes: List<String>, index: Int, result: MutableList<Purchase>) {
        if (index == querySkuTypes.size) {

            // Each result goes through updateOwnedPurchase, and the acknowledgement below then
            // works from the cache, so only verified purchases, including ones cached by earlier
            // passes, are acknowledged.
            result.forEach(::updateOwnedPurchase)

            // Acknowledge all owned purchases.
            if (acknowledgePurchases) acknowledgePurchases(ownedPurchases)

            // The message is the list's toString output, and the event is sent even when the list
            // is empty.
            dispatchResult(BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE, result.toString())
            return
        }
		
			val productType = querySkuTypes[index]
			if (productType == null) {
				throw IllegalArgumentException("Product type must be set")
			}
			val callback = OwnedPurchasesCallback(
				this,
				result,
				querySkuTypes,
				index
			)
			val client = billingClient as e2.c_2
			// Each failure branch hands the callback m5.b_2.z as the purchase list, and no query
			// is sent.
			if (!client.e()) {
				callback.onPurchasesQueried(a0_2.j, m5.b_2.z)
			} else if (TextUtils.isEmpty(productType)) {
				m5.i_2.f("BillingClient", "Please provide a valid product type.")
				callback.onPurchasesQueried(a0_2.e, m5.b_2.z)
			} else if (client.w(v_2(client, productType, callback), 30000L, e2.s_2(callback, 0), client.s()) == null) {
				callback.onPurchasesQueried(client.u(), m5.b_2.z)
			}
        
    }


    /**
     * Query the SKUs of given type from Play Console.
     */
    fun queryProductDetails(querySkus: List<String>, index: Int, result: MutableList<e2.h>) {

        // Completion replaces the whole cache, so products from an earlier pass that are absent
        // from result disappear.
        if (index == querySkus.size) {
            productDetails.clear()
            productDetails.addAll(result)
            productDetailsQueried = true
            dispatchResult(
                BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE,
                result.toString()
            )
            return
        }

		// Each entry of querySkus is a product type, and every configured id of that type goes
		// into one request. Example: with [inapp, subs] and inAppSkus [x, y], index 0 builds two
		// inapp entries.
		val skuList: MutableList<e2.l_2.b_2> = ArrayList()

		if (querySkus[index] == "subs") {
			subsSkus?.let {
				for (sku in it) {
					val product = e2.l_2.b_2.a_2()
					product.a = sku
					product.b = "subs"
					skuList.add(product.a())
				}
			}
		} else if (querySkus[index] == "inapp") {
			inAppSkus?.let {
				for (sku in it) {
					val product = e2.l_2.b_2.a_2()
					product.a = sku
					product.b = "inapp"
					skuList.add(product.a())
				}
			}
		}
		
		val params: e2.l_2.a_2 = e2.l_2.a_2()
		val productList: List<e2.l_2.b_2> = skuList
		// A type whose id list is null or empty, or a type other than subs or inapp, leaves
		// skuList empty and throws here instead of moving on to the next index.
		if (productList.isEmpty()) {
			throw IllegalArgumentException("Product list cannot be empty.")
		}
		// play_pass_subs is left out of the set, so only the other types must agree; the entries
		// built above all share one type and pass.
		val productTypes: MutableSet<String> = HashSet()
		for (product in productList) {
			if ("play_pass_subs" != product.b) {
				productTypes.add(product.b)
			}
		}
		if (productTypes.size > 1) {
			throw IllegalArgumentException("All products should be of the same product type.")
		}
		params.a = u_2
					.q(productList)
				
		val query = e2.l_2(params)
		val callback = ProductDetailsCallback(
			this,
			result,
			querySkus,
			index
		)
		val client = billingClient as e2.c_2
		// As in queryOwnedPurchases, each failure branch hands the callback an empty list;
		// client.p false gives a0_2.o without a request.
		if (!client.e()) {
			callback.onProductDetailsResult(a0_2.j, ArrayList<e2.h>())
		} else if (!client.p) {
			m5.i_2.f("BillingClient", "Querying product details is not supported.")
			callback.onProductDetailsResult(a0_2.o, ArrayList<e2.h>())
		} else if (client.w(h0_2(client, query, callback), 30000L, i0_2(callback, 0), client.s()) == null) {
			callback.onProductDetailsResult(client.u(), ArrayList<e2.h>())
		}
        
    }

    /**
     * Attempted purchase from user. A failure is dispatched as [BillingEvent.PURCHASE_FAILED]
     * with an explaining message and code.
     * @param activity Current activity.
     * @param productId Product ID recognized by Google Play.
     */
    @JvmOverloads
    fun launchBillingFlow(
        activity: Activity,
        productId: String,
        bpOfferId: String? = null,
        oldProductToken: String? = null,
        repeatPurchase: Boolean? = null,
		pIndex: Int = 0
    ) {
        // Every failure in this method, from a precondition or from the store's reply, is
        // dispatched as this event; success dispatches nothing here.
        val event = BillingEvent.PURCHASE_FAILED
        val skuDetails = getProductDetails(productId)

        // The message gives the first reason that applies: billingClient.e() false, then details
        // never queried, otherwise an id missing from the cached details.
        if (!billingClient.e() || skuDetails == null) {
            dispatchResult(
                event,
                when {
                    !billingClient.e() -> "Billing not ready."
                    !productDetailsQueried -> "SKU details have not been queried yet."
                    else -> "skuName $productId not recognized among sku details."
                }
            )
            return
        }
		
		val productDetails =  skuDetails
		// When h is null or holds null at pIndex, offerToken stays null.
		val offerToken : String? = skuDetails.h?.get(pIndex)?.a
		
		// The token starts as the b of productDetails.a() and, for a subscription with an offer at
		// pIndex, is replaced by that offer's token.
		val productParamsBuilder = e2.e_2.a_2.a_3()
		productParamsBuilder.a = productDetails
		if (productDetails.a() != null) {
			productParamsBuilder.b = productDetails.a()!!.b
		}
		// Only if the product being purchased has an offer.
		if (productDetails.d == "subs" && offerToken != null) {
			productParamsBuilder.b = offerToken
		}
		// These throw NullPointerException when no token was found, for example a product whose
		// a() is null and that is not a subscription with an offer.
		Objects.requireNonNull(productParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
		Objects.requireNonNull(productParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.")
		val productParamsList = listOf(e2.e_2.a_2(productParamsBuilder))

		// Build the flow params
		val productParams = ArrayList<e2.e_2.a_2>(productParamsList)
		// The list holds exactly one product, so the type and package checks below compare it only
		// with itself and always pass.
		val hasProducts = !productParams.isEmpty()
		if (!hasProducts) {
			throw IllegalArgumentException("Details of the products must be provided.")
		}
		val firstParams = productParams[0]
		for (paramsIndex in 0 until productParams.size) {
			val params = productParams[paramsIndex]
			if (params == null) {
				throw IllegalArgumentException("ProductDetailsParams cannot be null.")
			}
			if (paramsIndex != 0 && params.a.d != firstParams.a.d && params.a.d != "play_pass_subs") {
				throw IllegalArgumentException("All products should have same ProductType.")
			}
		}
		val packageName = firstParams.a.b()
		for (params in productParams) {
			if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs" && packageName != params.a.b()) {
				throw IllegalArgumentException("All products must have the same package name.")
			}
		}
		val flowParams = e2.e_2()
		// flowParams.a becomes true whenever the product has a non-empty package name, and that
		// later requires client.k.
		flowParams.a = hasProducts && !productParams[0].a.b().isEmpty()
		flowParams.b = null
		flowParams.c = null
		val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
		val hasExternalTransactionId = !TextUtils.isEmpty(null)
		if (hasOldPurchase && hasExternalTransactionId) {
			throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
		}
		val updateParams = e2.e_2.b_2()
		updateParams.a = null
		updateParams.b = 0
		flowParams.d = updateParams
		// f is an empty list, so the launch block builds its request from the product-details
		// entries in e.
		flowParams.f = ArrayList()
		flowParams.g = false
		flowParams.e = u_2.q(productParams)
		
		// Launch the billing flow
		val client = billingClient as e2.c_2
		// The block yields a BillingResponse: each failed check passes its result to client.t and
		// returns it, and a successful hand-off to the store yields a0_2.i.
		val j: BillingResponse = run launch@{
			if (!client.e()) {
				client.t(a0_2.j)
				return@launch a0_2.j
			}
			val skuDetailsList = ArrayList<SkuDetails>()
			skuDetailsList.addAll(flowParams.f)
			val productParamsImmutable = flowParams.e
			val skuIterator = skuDetailsList.iterator()
			val firstSku: SkuDetails? = if (skuIterator.hasNext()) skuIterator.next() else null
			val productIterator = productParamsImmutable.iterator()
			val firstProduct = if (productIterator.hasNext()) productIterator.next() else null
			if (firstSku != null) {
				throw NullPointerException()
			}
			val product = firstProduct!!.a
			val productIdToBuy = product.c
			val productType = product.d
			// Subscriptions need client.i; without it the flow stops with a0_2.l.
			if (productType == "subs" && !client.i) {
				m5.i_2.f("BillingClient", "Current client doesn't support subscriptions.")
				client.t(a0_2.l)
				return@launch a0_2.l
			}
			// Any extra parameter, including the package-name flag set above, needs client.k,
			// otherwise the result is a0_2.f.
			if ((flowParams.b != null || flowParams.c != null || flowParams.d.b != 0 || flowParams.a || flowParams.g) && !client.k) {
				m5.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.")
				client.t(a0_2.f)
				return@launch a0_2.f
			}
			if (skuDetailsList.size > 1 && !client.o) {
				m5.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.")
				client.t(a0_2.m)
				return@launch a0_2.m
			}
			if (!productParamsImmutable.isEmpty() && !client.p) {
				m5.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.")
				client.t(a0_2.o)
				return@launch a0_2.o
			}
			// With client.k true the request carries a Bundle of options and an API version;
			// otherwise a simpler call with only the id and type is scheduled. In both cases get
			// waits at most 5000 ms below.
			val future: Future<*>?
			if (client.k) {
				val pendingPurchasesSupported = client.l
				val pendingPurchasesEnabled = client.q
				val alternativeBilling = client.r
				val libraryVersion = client.c
				val bundle = Bundle()
				bundle.putString("playBillingLibraryVersion", libraryVersion)
				val prorationMode = flowParams.d.b
				if (prorationMode != 0) {
					bundle.putInt("prorationMode", prorationMode)
				}
				if (!TextUtils.isEmpty(flowParams.b)) {
					bundle.putString("accountId", flowParams.b)
				}
				if (!TextUtils.isEmpty(flowParams.c)) {
					bundle.putString("obfuscatedProfileId", flowParams.c)
				}
				if (flowParams.g) {
					bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
				}
				if (!TextUtils.isEmpty(null)) {
					bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
				}
				if (!TextUtils.isEmpty(flowParams.d.a)) {
					bundle.putString("oldSkuPurchaseToken", flowParams.d.a)
				}
				if (!TextUtils.isEmpty(null)) {
					bundle.putString("oldSkuPurchaseId", null)
				}
				if (!TextUtils.isEmpty(null)) {
					bundle.putString("originalExternalTransactionId", null)
				}
				if (!TextUtils.isEmpty(null)) {
					bundle.putString("paymentsPurchaseParams", null)
				}
				// The pending-purchases option is added only when both client.l and client.q are
				// true.
				if (pendingPurchasesSupported && pendingPurchasesEnabled) {
					bundle.putBoolean("enablePendingPurchases", true)
				}
				if (alternativeBilling) {
					bundle.putBoolean("enableAlternativeBilling", true)
				}
				if (!skuDetailsList.isEmpty()) {
					val skuDetailsTokens = ArrayList<String>()
					val skuTokenIterator = skuDetailsList.iterator()
					if (skuTokenIterator.hasNext()) {
						Objects.requireNonNull(skuTokenIterator.next())
						throw NullPointerException()
					}
					if (!skuDetailsTokens.isEmpty()) {
						bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
					}
					if (skuDetailsList.size > 1) {
						val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
						val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
						if (1 < skuDetailsList.size) {
							Objects.requireNonNull(skuDetailsList[1])
							throw NullPointerException()
						}
						bundle.putStringArrayList("additionalSkus", additionalSkus)
						bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
					}
				} else {
					// Each product adds its offer token, adds f and g only when they are
					// non-empty, and from the second product on also adds its id and type to the
					// additional lists. Example: two products give two offer tokens and one
					// additional sku.
					val additionalSkus = ArrayList<String>(productParamsImmutable.size - 1)
					val additionalSkuTypes = ArrayList<String>(productParamsImmutable.size - 1)
					val skuDetailsTokens = ArrayList<String>()
					val offerTokens = ArrayList<String>()
					val serializedDocIds = ArrayList<String>()
					for (productIndex in 0 until productParamsImmutable.size) {
						val params = productParamsImmutable[productIndex]
						val details = params.a
						if (!details.f.isEmpty()) {
							skuDetailsTokens.add(details.f)
						}
						offerTokens.add(params.b)
						if (!TextUtils.isEmpty(details.g)) {
							serializedDocIds.add(details.g)
						}
						if (productIndex > 0) {
							additionalSkus.add(productParamsImmutable[productIndex].a.c)
							additionalSkuTypes.add(productParamsImmutable[productIndex].a.d)
						}
					}
					bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
					if (!skuDetailsTokens.isEmpty()) {
						bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
					}
					if (!serializedDocIds.isEmpty()) {
						bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
					}
					if (!additionalSkus.isEmpty()) {
						bundle.putStringArrayList("additionalSkus", additionalSkus)
						bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
					}
				}
				// A request that carries offer tokens needs client.m; without it the flow stops
				// with a0_2.n.
				if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
					client.t(a0_2.n)
					return@launch a0_2.n
				}
				if (firstSku != null) {
					throw NullPointerException()
				}
				val hasPackageName: Boolean
				// hasPackageName feeds the API version choice below.
				if (!TextUtils.isEmpty(firstProduct.a.b())) {
					bundle.putString("skuPackageName", firstProduct.a.b())
					hasPackageName = true
				} else {
					hasPackageName = false
				}
				if (!TextUtils.isEmpty(null)) {
					bundle.putString("accountName", null)
				}
				// A PROXY_PACKAGE extra on the calling activity's intent is forwarded together
				// with that package's versionName, or with package not found when the package
				// manager does not know it.
				val activityIntent: Intent? = activity.intent
				if (activityIntent == null) {
					m5.i_2.f("BillingClient", "Activity's intent is null.")
				} else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
					val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
					bundle.putString("proxyPackage", proxyPackage)
					try {
						bundle.putString(
							"proxyPackageVersion",
							client.f.getPackageManager().getPackageInfo(proxyPackage!!, 0).versionName
						)
					} catch (e: PackageManager.NameNotFoundException) {
						bundle.putString("proxyPackageVersion", "package not found")
					}
				}
				// The conditions are checked in order and the first match wins, so client.p with
				// products picks 17 even when the later conditions also hold.
				val apiVersion = if (client.p && !productParamsImmutable.isEmpty()) 17
					else if (client.n && hasPackageName) 15
					else if (client.l) 9
					else 6
				future = client.w(q_2(client, apiVersion, productIdToBuy, productType, flowParams, bundle), 5000L, null, client.d)
			} else {
				future = client.w(r_2(client, productIdToBuy, productType), 5000L, null, client.d)
			}
			try {
				// When client.w returned null, future!! throws here and the generic catch below
				// turns that into a0_2.j.
				val response = future!!.get(5000L, TimeUnit.MILLISECONDS) as Bundle
				val responseCode = m5.i_2.a(response, "BillingClient")
				val debugMessage = m5.i_2.d(response, "BillingClient")
				// A non-zero code becomes a BillingResponse carrying the bundle's code and debug
				// message.
				if (responseCode != 0) {
					m5.i_2.f("BillingClient", "Unable to buy item, Error response code: $responseCode")
					val failure = BillingResponse()
					failure.responseCode = responseCode
					failure.debugMessage = debugMessage
					client.t(failure)
					return@launch failure
				}
				// The store's BUY_INTENT is handed to ProxyBillingActivity, started from the
				// caller's activity; the purchase outcome does not come back through this method.
				val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
				proxyIntent.putExtra("BUY_INTENT", response.getParcelable<PendingIntent>("BUY_INTENT"))
				activity.startActivity(proxyIntent)
			} catch (e: TimeoutException) {
				// A wait longer than 5000 ms or a cancelled task both give a0_2.k; any other
				// exception gives a0_2.j.
				m5.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
				client.t(a0_2.k)
				return@launch a0_2.k
			} catch (e: CancellationException) {
				m5.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
				client.t(a0_2.k)
				return@launch a0_2.k
			} catch (e: Exception) {
				m5.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
				client.t(a0_2.j)
				return@launch a0_2.j
			}
			a0_2.i
		}
		
        // Only non-zero codes are dispatched, carrying the store's debug message and code.
        if (!isSuccessful(j)) {
            dispatchResult(
                event,
                message = j.debugMessage,
                code = j.responseCode
            )
        }
    }

    /**
     * Creates a main-looper Handler on each call and posts a ListenerNotifier, so listeners run
     * later on the main thread even when this is called from it.
     */
    fun dispatchResult(type: BillingEvent, message: String? = null, code: Int? = null) {
        Handler(Looper.getMainLooper())
            .post(ListenerNotifier(this, type, message, code))
    }

    /**
     * Reads only the cache, so it returns false until owned purchases have been queried; it takes
     * the first purchase whose a() contains sku and then requires l_2.a to accept it, so later
     * purchases with the same sku are never checked.
     */
    fun isPurchased(sku: String): Boolean {
        val purchase = try {
            ownedPurchases.firstOrNull { it.a().contains(sku) }
        } catch (e: Exception) {
            null
        }
        return purchase != null && l_2.a(purchase)
    }

    /**
     * Zero is the only code treated as success.
     */
    fun isSuccessful(result: BillingResponse): Boolean {
        return result.responseCode == 0
    }

    /**
     * Verifies purchase.b, a Base64 signature, against the UTF-8 bytes of purchase.a with
     * SHA1withRSA and the Base64 X.509 key from the constructor. Missing data returns false, a bad
     * key spec throws IOException, a missing algorithm becomes RuntimeException, and an
     * undecodable signature, key or signature errors, or a mismatch all return false.
     */
    @Throws(IOException::class)
    fun isSignatureValid(purchase: Purchase): Boolean {
        val pKey = publicKey ?: return true // Don't know the key, assume true;

        val signedData = purchase.a
        val b64S = purchase.b
        // An empty but non-null key ends here with false.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(pKey) || TextUtils.isEmpty(b64S)) {
            if (BillingLog.enabled)
                Log.w("BillingHelper/Security", "Purchase verification failed: missing data.")
            return false
        }

        val key: PublicKey = try {
            val decodedKey = Base64.decode(pKey, 0)
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            if (BillingLog.enabled)
                Log.w("BillingHelper/Security", msg)
            throw IOException(msg)
        }

        val signatureBytes = try {
            Base64.decode(b64S, 0)
        } catch (e: IllegalArgumentException) {
            if (BillingLog.enabled)
                Log.w("BillingHelper/Security", "Base64 decoding failed.")
            return false
        }

        try {
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(signedData.toByteArray(Charsets.UTF_8))
            if (verifier.verify(signatureBytes)) {
                return true
            }
            if (BillingLog.enabled)
                Log.w("BillingHelper/Security", "Signature verification failed...")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            if (BillingLog.enabled)
                Log.w("BillingHelper/Security", "Invalid key specification.")
        } catch (e: SignatureException) {
            if (BillingLog.enabled)
                Log.w("BillingHelper/Security", "Signature exception.")
        }
        return false
    }
}
