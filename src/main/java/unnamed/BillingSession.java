/*
 * Contract for a billing connection with coroutine-style methods that take a Continuation and
 * return Object: launch a purchase flow, query purchases and query SKU details.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BillingSession {
    String getId();

    void endConnection();

    boolean isReady();

    Object launchBillingFlow(BillingParams billingParams, Continuation<? super PurchaseResult> continuation) throws BillingException;

    Object queryPurchases(Continuation<? super Boolean> continuation);

    Object querySkuDetails(List<String> list, Continuation<? super Inventory> continuation) throws BillingException;
}
