package unnamed

/**
 * What the app store offers (products by id) and what the user already bought there.
 */
class Inventory {
    private val products = LinkedHashMap<String, BillingParams>()

    val purchases = ArrayList<PurchaseResult>()

    fun addProduct(product: BillingParams) {
        products[product.sku] = product
    }

    fun addPurchase(purchase: PurchaseResult) {
        purchases += purchase
    }

    fun hasProduct(sku: String) = products.containsKey(sku)

    fun findProduct(sku: String?): BillingParams? = products[sku]
}
