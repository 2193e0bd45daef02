/*
 * Exposes a StateSource as a FloatState by wrapping it in SourceFloatState.
 */
package unnamed

fun <T> StateSource.toFlow(): FloatState<T> = SourceFloatState(this)
