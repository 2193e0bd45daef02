/*
 * Runs a float animation on one shared spring simulation. Each value or velocity query points it
 * at targetValue and steps it to the play time in milliseconds, and the duration comes from a
 * separate estimate.
 */
package unnamed

class FloatSpring(
    val mass: Float = 1f,
    val stiffness: Float = 1500f,
    private val visibilityThreshold: Float = 0.01f
) : FloatAnimationSpec {

    /**
     * This single simulation is changed by every query, so calls on the same instance share state.
     */
    private val spring = SpringSimulation(1f).apply {
        dampingRatio = mass
        stiffness = this@FloatSpring.stiffness
    }

    /**
     * Ignores its inputs and always reports a starting velocity of zero.
     */
    override fun getInitialVelocity(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float = 0f

    override fun valueAtNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division cuts the play time to whole milliseconds, so 1_999_999 ns becomes 1 ms.
        return BitUtils.motionValue(spring.apply {
            finalPosition = targetValue }.updateValues(initialValue, initialVelocity, playTimeNanos / 1000_000))
    }

    override fun velocityAtNanos(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        return BitUtils.motionVelocity(spring.apply {
            finalPosition = targetValue }.updateValues(initialValue, initialVelocity, playTimeNanos / 1000_000))
    }

    override fun durationNanos(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        // Going from 0 to 1 with a threshold of 0.01 passes a displacement of -100. The estimate
        // in milliseconds is then multiplied up to nanoseconds.
        return SpringEstimation.estimateAnimationDurationMillis(
            spring.stiffness, spring.dampingRatio,
            initialVelocity / visibilityThreshold, (initialValue - targetValue) / visibilityThreshold,
            1f
        ) * 1000_000
    }

    override fun <V: AnimationVector> vectorize(converter: Mapping<Float, V>): VectorAnimationState<V> {
        return super.vectorize(converter)
    }
}
