/*
 * Holds three corner shapes (small, medium, large); small and medium default to 4 dp rounded
 * corners and large to 0 dp, with value equality across all three.
 */
package unnamed

class ShapeSet(
    val small: CornerShape = RoundedCorners.of(Dimensions.dp(4)),
    val medium: CornerShape = RoundedCorners.of(Dimensions.dp(4)),
    val large: CornerShape = RoundedCorners.of(Dimensions.dp(0))
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeSet) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        return true
    }

    override fun hashCode(): Int {
        // Multiplies by 31 in field order, so swapping two different shapes between sizes changes
        // the hash.
        return (small.hashCode() * 31 + medium.hashCode()) * 31 + large.hashCode()
    }

    override fun toString(): String {
        return "Shapes(small=$small, medium=$medium, large=$large)"
    }
}
