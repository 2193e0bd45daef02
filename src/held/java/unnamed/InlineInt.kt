/*
 * Wraps an Int as an inline value class; the companion's bounds come from IntValues.
 */
package unnamed

@JvmInline
value class InlineInt(private val i: Int) {

    companion object {
        val minValue get() = IntValues.minValue()
        val maxValue get() = IntValues.maxValue()
    }

}
