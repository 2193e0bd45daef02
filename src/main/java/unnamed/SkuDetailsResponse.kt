package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

/**
 * The app store's answer to a product query: its result code and the products found.
 */
data class SkuDetailsResponse(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
