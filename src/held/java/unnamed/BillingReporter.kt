/*
 * Asks the billing client for in-app purchases and, once the query finishes, logs the collected
 * purchase and SKU details and then clears the purchase list. reportInAppPurchases starts the
 * query and passes PurchaseFlushA or PurchaseFlushB as the callback. Both callbacks go through
 * clearSafely to flushPurchases. Each entry point returns early when CrashGuard.isReported is
 * true, and passes any caught Throwable to CrashGuard.reportCrash.
 */
package unnamed

import android.content.Context
import kotlin.jvm.JvmStatic

object BillingReporter {

    /**
     * Callback for the purchase-history query used in dev mode; PurchaseFlushB does the same work
     * for the regular purchases query.
     */
    object PurchaseFlushA : Runnable {
        override fun run() {
            @Suppress("TooGenericExceptionAssignment")
            if (CrashGuard.isReported(this)) return
            try {
                if (CrashGuard.isReported(this)) return
                try {
                    clearSafely(BillingReporter)
                } catch (t: Throwable) {
                    CrashGuard.reportCrash(t, this)
                }
            } catch (t: Throwable) {
                CrashGuard.reportCrash(t, this)
            }
        }
    }

    object PurchaseFlushB: Runnable {
        override fun run() {
            @Suppress("TooGenericExceptionAssignment")
            if (CrashGuard.isReported(this)) return
            try {
                if (CrashGuard.isReported(this)) return
                try {
                    clearSafely(BillingReporter)
                } catch (t: Throwable) {
                    CrashGuard.reportCrash(t, this)
                }
            } catch (t: Throwable) {
                CrashGuard.reportCrash(t, this)
            }
        }
    }

    private fun clearSafely(uj: BillingReporter) {
        @Suppress("TooGenericExceptionAssignment")
        if (CrashGuard.isReported(BillingReporter::class.java)) return
        try {
            uj.flushPurchases()
        } catch (t: Throwable) {
            CrashGuard.reportCrash(t, this::class.java)
        }
    }

    @JvmStatic
    fun reportInAppPurchases(context: Context) {
        @Suppress("TooGenericExceptionAssignment")
        if (CrashGuard.isReported(BillingReporter::class.java)) return
        try {
            // Returns when the Purchase class cannot be found, so billing calls run only when that
            // library is present.
            ReflectionUtils.findClass("com.android.billingclient.api.Purchase") ?: return
            val ob = BillingClientWrapper
            val billingClient = ob.getOrCreateInstance(context)
            // The query runs only when a client exists and the connection flag is already set;
            // otherwise nothing is queried and nothing is flushed.
            if (billingClient != null && ob.serviceConnected().get()) {
                if (FeatureSupport.devMode()) {
                    billingClient.queryPurchaseHistory("inapp", PurchaseFlushA)
                } else {
                    billingClient.queryPurchases("inapp", PurchaseFlushB)
                }
            }
        } catch (t: Throwable) {
            CrashGuard.reportCrash(t, this::class.java)
        }
    }

    fun flushPurchases() {
        @Suppress("TooGenericExceptionAssignment")
        if (CrashGuard.isReported(this)) return
        try {
            val ob = BillingClientWrapper
            FeatureSupport.logPurchases(ob.purchaseDetails(), ob.skuDetails())
            // Clearing after logging keeps the next flush from logging the same purchases again.
            ob.purchaseDetails().clear()
        } catch (t: Throwable) {
            CrashGuard.reportCrash(t, this)
        }
    }
}
