/*
 * Compares two values of T for sameness; interpolate returns null unless it is overridden.
 */
package unnamed

interface StateFlow2<T> {
    fun interpolate(a: T, b: T, f: T): T? = null
    fun isSame(a: T, b: T): Boolean
}
