package unnamed

import com.android.billingclient.api.a
import com.android.billingclient.api.d
import kotlinx.coroutines.CompletableDeferred

suspend fun querySkuDetails(billingClient: a,
                            params: d): SkuDetailsResponse {
  val deferred = CompletableDeferred<SkuDetailsResponse>()
  // The listener completes the deferred. await suspends until the callback fires, and never
  // resumes if it doesn't.
  billingClient.g(params, SkuDetailsListener { billingResult, skuDetailsList ->
    deferred.complete(SkuDetailsResponse(billingResult, skuDetailsList))
  })
  return deferred.await()
}
