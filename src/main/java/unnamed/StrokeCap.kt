/*
 * Wraps an int cap style in an inline value class with three named constants. toString maps 0, 1
 * and 2 to their names and any other value to Unknown.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
public value class StrokeCap private constructor(
    public val `value`: Int) {
    public override fun toString(): String =
        when (value) {
            0 -> "Butt"
            1 -> "Round"
            2 -> "Square"
            else -> "Unknown"
        }

    public companion object {
        public val Butt: StrokeCap = StrokeCap(0)

        public val Round: StrokeCap = StrokeCap(1)

        public val Square: StrokeCap = StrokeCap(2)
    }
}
