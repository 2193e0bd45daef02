/*
 * Wraps the Play Billing client as a BillingSession that deals only in subscriptions. Every public
 * operation first gets a ready client through connectWithRetry, which builds a new client and
 * retries when the service disconnects during setup. Product details and existing purchases are
 * turned into an Inventory. Billing errors become BillingException, with codes converted by
 * mapResponseCode. launchBillingFlow suspends until the shared purchasesListener reports back, and
 * the two are linked through the single pendingPurchaseContinuation field.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.time.Period
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlayBillingManager(
    private val activity: Activity
): BillingSession {

    override fun getId(): String = "gps"

    companion object

    /**
     * Starts true and is cleared only by queryPurchases; nothing here sets it back to true.
     */
    private var available = true
    /**
     * Set by launchBillingFlow while it waits for a result, and cleared by handlePurchasesUpdate
     * after it resumes the waiting caller.
     */
    private var pendingPurchaseContinuation: Continuation<PurchaseResult>? = null

    class BillingConnection(val billingClient: BillingClient) {
        fun endConnection() {
            billingClient.endConnection()
        }
    }

    class RetryExhaustedException: Exception() {}

    private var connection: BillingConnection? = null

    /**
     * The same listener object is attached to every client built in connectWithRetry, so purchase
     * updates from a rebuilt client still reach handlePurchasesUpdate.
     */
    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        handlePurchasesUpdate(billingResult, purchases)
    }

    override fun endConnection() {
        connection?.endConnection()
        connection = null
    }
    override fun isReady(): Boolean = available

    /**
     * Reports failure as false instead of throwing. This happens when connecting ends in a
     * BillingException or when subscriptions are unsupported; in the second case the connection is
     * also closed.
     */
    override suspend fun queryPurchases(): Boolean {
        try {
            connectWithRetry()
        } catch (t: BillingException) {
            available = false
            return false
        }
        // connection is non-null here because connectWithRetry has either returned the stored
        // connection or stored a new one.
        val response = connection!!.billingClient.isFeatureSupported("subscriptions")
        if (response.responseCode != BillingClient.BillingResponseCode.OK) {
            endConnection()
            available = false
            return false
        }
        return true
    }

    override suspend fun querySkuDetails(skus: List<String>): Inventory {
        val connection = connectWithRetry()
        val billingClient = connection.billingClient
        val inventory = Inventory()
        for (skuDetails in querySkuDetails(billingClient, skus)) {
            // freeTrialPeriod is an ISO-8601 period such as "P7D", which parses to 7 days; an
            // empty string means no trial and becomes Period.ZERO.
            val trialDuration = skuDetails.freeTrialPeriod.run { if (isNotEmpty()) Period.parse(this) else Period.ZERO}
            val product = BillingParams(skuDetails.sku, skuDetails.price, trialDuration, skuDetails)
            inventory.addProduct(product)
        }
        for (purchase in queryPurchases(billingClient)) {
            inventory.addPurchase(purchase.toPurchase())
        }
        return inventory
    }

    override suspend fun launchBillingFlow(product: BillingParams): PurchaseResult {
        val connection = connectWithRetry()
        val billingClient = connection.billingClient
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(product.toSkuDetails())
            .build()
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (responseCode.responseCode != BillingClient.BillingResponseCode.OK)
            throw responseCode.toBillingException()
        // The continuation is stored inside the suspend block, so the caller waits until
        // handlePurchasesUpdate resumes it with a purchase or an exception.
        return suspendCoroutine { pendingPurchaseContinuation = it }
    }

    /**
     * Only the first purchase in the list is reported. An OK code with a null list resumes the
     * caller with an exception. If no launch is waiting, the update is dropped.
     */
    private fun handlePurchasesUpdate(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val pc = pendingPurchaseContinuation
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val purchase = purchases[0].toPurchase()
            pc?.resume(purchase)
        } else pc?.resumeWithException(billingResult.toBillingException())
        pendingPurchaseContinuation = null
    }

    /**
     * The stored connection is reused only while its client reports isReady. Only
     * RetryExhaustedException, meaning a disconnect before setup finished, is retried; a non-OK
     * setup result propagates at once. Trace: attempts 0 through 4 each try a new client, with a
     * 1-second delay before attempts 1 to 4. Attempt 5 waits another second and then throws code
     * 3.
     */
    private suspend fun connectWithRetry(): BillingConnection {
        connection?.let {
            if (it.billingClient.isReady)
                return it
        }
            var attempt = 0
            while (true) {
                if (attempt > 0) delay(1000L)
                if (attempt >= 5)
                    throw BillingException(3, "Can't connect to the service")
                try {
                    val billingClient = BillingClient.newBuilder(activity)
                        .enablePendingPurchases()
                        .setListener(purchasesListener)
                        .build()
                    val billingConnection = connectClient(billingClient)
                    connection = billingConnection
                    return billingConnection
                } catch (t: RetryExhaustedException) {
                    attempt += 1
                }
            }
    }

    private suspend fun connectClient(
            billingClient: BillingClient
    ): BillingConnection = suspendCoroutine { continuation ->
        var wasResumed = false
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (!wasResumed) {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK)
                        continuation.resume(BillingConnection(billingClient))
                    else
                        continuation.resumeWithException(result.toBillingException())
                    wasResumed = true
                }
            }

            override fun onBillingServiceDisconnected() {
                if (!wasResumed) {
                    continuation.resumeWithException(RetryExhaustedException())
                    wasResumed = true
                }
            }
        })
    }

    private suspend fun queryPurchases(
            billingClient: BillingClient
    ): List<Purchase> {
        // Runs on Dispatchers.IO so the query does not run on the caller's thread.
        val result = withContext(Dispatchers.IO) {
            billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        }
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK)
            throw result.billingResult.toBillingException()
        // A null list from the client is treated as no purchases.
        return result.purchasesList ?: listOf()
    }

    private suspend fun querySkuDetails(
            billingClient: BillingClient,
            skus: List<String>
    ): List<SkuDetails> {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skus)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        val detailsResult = BillingQueries.querySkuDetails(billingClient, params)
        if (detailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK)
            throw detailsResult.billingResult.toBillingException()
        // A null details list is treated as no products.
        return detailsResult.skuDetailsList ?: listOf()
    }

    private fun BillingResult.toBillingException(): BillingException {
        val responseCode = this.responseCode.mapResponseCode()
        val message = this.debugMessage
        return BillingException(responseCode, message)
    }

    /**
     * Every state other than PURCHASED, including an unspecified one, is reported as Pending.
     */
    private fun Purchase.toPurchase() = PurchaseResult(
        getId(),
        this.skus,
        if (this.purchaseState == Purchase.PurchaseState.PURCHASED)
            PurchaseResult.PurchaseState.Purchased
        else
            PurchaseResult.PurchaseState.Pending,
        this.purchaseToken,
        this.originalJson,
        this.signature
    )

    /**
     * Casts the product field back to SkuDetails; any other value throws ClassCastException.
     */
    private fun BillingParams.toSkuDetails(): SkuDetails {
        return product as SkuDetails
    }

    /**
     * Turns client codes into this class's codes. For example, USER_CANCELED becomes 1, and both
     * unavailable codes become 3, the same code connectWithRetry throws when it gives up. Any
     * unlisted code becomes 10000.
     */
    private fun Int.mapResponseCode(): Int {
        return when (this) {
            BillingClient.BillingResponseCode.USER_CANCELED -> 1
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                3
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE ->
                4
            else -> 10000
        }
    }
}
