/*
 * Either Auto or a Dp, Sp or Em amount. Only Sp stores a Long.
 */
package unnamed

sealed class Dimension {
    object Auto : Dimension()
    class Dp(val value: Float) : Dimension()
    class Sp(val value: Long) : Dimension()
    class Em(val value: Float) : Dimension()
}
