package unnamed

import java.time.Period

/**
 * A product that the app store sells: its id, its price as the store shows it, its free trial
 * (Period.ZERO for none), and the store's own product object, which a purchase hands back.
 */
class BillingParams(val sku: String, val price: String, val trialPeriod: Period, val product: Any)
