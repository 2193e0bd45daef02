/*
 * Play Billing SkuDetailsResponseListener that redeclares onSkuDetailsResponse, receiving the
 * billing result and the list of SkuDetails.
 */
package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsListener extends com.android.billingclient.api.SkuDetailsResponseListener {
    @Override
    void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<SkuDetails> list);
}
