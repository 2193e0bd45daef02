/*
 * Immutable name paired with a Boolean value, using data-class equality.
 */
package unnamed

data class GateKeeper(
    val name: String,
    val value: Boolean
)
