package unnamed

/**
 * The subscription engine's connection to the app stores it is given: it uses the first store
 * that is ready and supports subscriptions.
 */
class BillingClient(private val sessions: List<BillingSession>) {
    private var session: BillingSession? = null

    /**
     * Throws BillingException with code 3 when no store can sell subscriptions here.
     */
    suspend fun startConnection() {
        session = sessions.firstOrNull { it.isReady && it.queryPurchases() }
            ?: throw BillingException(3, "No app store available")
    }

    suspend fun queryInventory(skus: List<String>): Inventory = connected().querySkuDetails(skus)

    suspend fun purchase(product: BillingParams): PurchaseResult? = session?.launchBillingFlow(product)

    fun dispose() {
        sessions.forEach { it.endConnection() }
        session = null
    }

    private fun connected() = session ?: throw BillingException(3, "Not connected to an app store")
}
