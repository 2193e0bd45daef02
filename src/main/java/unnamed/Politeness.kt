/*
 * Typed Int wrapper with constants Polite (0) and Assertive (1); any other value prints as
 * Unknown.
 */
package unnamed

@JvmInline
value class Politeness(val value: Int) {

    override fun toString(): String {
        return when (this) {
            Polite -> "Polite"
            Assertive -> "Assertive"
            else -> "Unknown"
        }
    }

    companion object {

        val Polite = Politeness(0)

        val Assertive = Politeness(1)

    }

}
