package unnamed

/**
 * A cloud sign-in that failed in a way the user can retry (the account picker was closed, or the
 * network was down), wrapping the cause.
 */
class AuthRetryException(cause: Throwable) : Exception(cause)
