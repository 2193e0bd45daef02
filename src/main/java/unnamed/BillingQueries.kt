/*
 * Wraps the callback-based SKU details query in a suspend call: the listener completes a deferred
 * with the result and list, and the caller suspends on await until then.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CompletableDeferred

object BillingQueries {
suspend fun querySkuDetails(billingClient: BillingClient,
                            params: SkuDetailsParams): SkuDetailsResponse {
  val deferred = CompletableDeferred<SkuDetailsResponse>()
  billingClient.querySkuDetailsAsync(params, SkuDetailsListener { billingResult, skuDetailsList ->
    deferred.complete(SkuDetailsResponse(billingResult, skuDetailsList))
  })
  return deferred.await()
}
}
