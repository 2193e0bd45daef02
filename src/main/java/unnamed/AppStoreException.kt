/*
 * Exception carrying a numeric code, with debugMessage as its message.
 */
package unnamed

data class AppStoreException (val code: Int, val debugMessage : String) : Exception(debugMessage)
