/*
 * No-op two-int callback, usable wherever a listener is required.
 */
package unnamed

internal object AdditionPaddingDefaultListener : ((Int, Int) -> Unit) {
	override fun invoke(first: Int, second: Int) { }
}
