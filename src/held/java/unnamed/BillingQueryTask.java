/*
 * Wraps a product-details query as a Callable so it can be submitted to an executor. call hands
 * the stored product type, list and listener to the billing client's D method.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class BillingQueryTask implements Callable {
    public final com.android.billingclient.api.b billingClient;
    public final String productType;
    public final List skuList;
    public final SkuDetailsListener listener;

    public BillingQueryTask(com.android.billingclient.api.b billingClient, String productType, List skuList, String extra, SkuDetailsListener listener) {
        this.billingClient = billingClient;
        this.productType = productType;
        this.skuList = skuList;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        billingClient.D(this.productType, this.skuList, null, this.listener);
        // call always yields null; nothing from D is returned to the caller.
        return null;
    }
}
