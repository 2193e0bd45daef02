/*
 * Passes a string to the callback stored under an index, yielding null when none exists.
 */
package unnamed

public class ValueDispatcher internal constructor() {
    public val callbacks: MutableMap<Int, ValueCallback> = mutableMapOf<Int, ValueCallback>()

    public fun dispatchValue(index: Int, value: String): Unit? {
      return this.callbacks[index]?.callback?.invoke(value)
    }
}
