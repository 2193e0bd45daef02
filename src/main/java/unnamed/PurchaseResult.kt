package unnamed

/**
 * A purchase as the app store reports it: the store's id, the products bought, whether it is
 * paid or still pending, and the token and raw receipt that the account server checks.
 */
data class PurchaseResult(
    val storeId: String,
    val products: List<String>,
    val state: PurchaseState,
    val purchaseToken: String,
    val rawData: String,
    val signature: String
) {
    enum class PurchaseState { Purchased, Pending }
}
