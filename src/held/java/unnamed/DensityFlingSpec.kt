/*
 * Adapts a FlingCalculator, built with ScrollFriction and the given density, to the FlingSpec
 * interface. Nanosecond play times are divided down to milliseconds before querying a fling for
 * velocity or distance, and the calculator's duration is multiplied by 1,000,000 to give
 * nanoseconds. Positions are the initial value plus the distance covered so far. The target is the
 * initial value plus the full distance, signed by the velocity's direction.
 */
package unnamed

import kotlin.math.sign

class DensityFlingSpec(density: ValueConverter) : FlingSpec {
    private val flingCalculator =
        FlingCalculator(friction = ScrollFriction, density = density)

    override val absVelocityThreshold: Float
        get() = 0f

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        // Long division truncates toward zero, so 1,999,999 ns becomes 1 ms and a sub-millisecond
        // play time becomes 0.
        val playTime = playTimeNanos / MillisToNanos
        val velocity = flingCalculator.flingFor(initialVelocity).velocityAt(playTime)
        return velocity
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        val duration = MillisToNanos * flingCalculator.durationFor(initialVelocity)
        return duration
    }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val distance = densityScaledDistance(initialVelocity)
        val target = initialValue + distance
        return target
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        val playTime = playTimeNanos / MillisToNanos
        val distance = flingCalculator.flingFor(initialVelocity).distanceAt(playTime)
        val target = initialValue + distance
        return target
    }

    fun densityScaledDistance(velocity: Float): Float {
        val logicalPixels = flingCalculator.distanceFor(velocity)

        // Multiplying by sign(velocity) makes the distance follow the velocity's direction: -800
        // gives a negative distance. A zero velocity gives sign 0 and a distance of 0.
        val radialDistance = logicalPixels * sign(velocity)
        return radialDistance
    }

    companion object {
        private const val MillisToNanos = 1_000_000L
    }
}
