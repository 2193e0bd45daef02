/*
 * Declares a session cache local that defaults to null, plus a membership check that treats null
 * as empty.
 */
package unnamed

val defaultSessionCache = compositionLocalOf<SessionCache?> { null }

fun containsSessionId(cache: SessionCache?, sessionId: Long): Boolean =
    cache?.sessions?.containsKey(sessionId) ?: false
