package unnamed

/**
 * A failed app-store request. responseCode: 1 cancelled by the user, 3 store unavailable,
 * 4 product unavailable, 10000 anything else.
 */
class BillingException(val responseCode: Int, message: String) : Exception(message)
