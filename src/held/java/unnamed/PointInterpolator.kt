/*
 * Builds a FloatPair by applying InterpolatorFuncs.lerp separately to first and second, using one
 * shared fraction.
 */
package unnamed

object PointInterpolator {

    @JvmStatic
    fun lerp(start: FloatPair, stop: FloatPair, fraction: Float): FloatPair {
        return FloatPair(
            InterpolatorFuncs.lerp(start.first, stop.first, fraction),
            InterpolatorFuncs.lerp(start.second, stop.second, fraction)
        )
    }

}
