package unnamed

/**
 * [CornerSize] implementation based on a percentage of the container's shortest side. The percentage should
 * be in the range of [0, 100].
 */
class PercentCornerSize(private val percent: Float) : CornerSize {
    init {
        // Both bounds are inclusive. A NaN percent fails both comparisons, so it is accepted.
        if (percent < 0F || percent > 100F) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * Scales the container's shortest side by the percentage to get the corner radius.
     */
    override fun a(size: Long, density: Density): Float {
        // For example, a 200×100 container with percent 25 gives 100 × 0.25 = 25.
        return Size2.getMinDimension(size) * (percent / 100)
    }

    override fun toString(): String = "CornerSize(size = $percent%)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false

        // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Float.hashCode.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }
}
