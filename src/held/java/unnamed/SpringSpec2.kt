/*
 * Holds the damping, stiffness and threshold of a spring animation for values of type T, and turns
 * them into a vectorized spring spec.
 */
package unnamed

class SpringSpec2<T>(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: T? = null
) : AnimationSpec<T> {

    /**
     * The threshold goes through the given mapping even when it is null.
     */
    override fun <V : AnimationVector> convert(
        converter: Mapping<T, V>
    ): VectorizedSpringSpec<V> = VectorizedSpringSpec(
        dampingRatio,
        stiffness,
        converter.convert(visibilityThreshold)
    )

    override fun equals(other: Any?): Boolean =
        if (other is SpringSpec2<*>) {
            other.dampingRatio == dampingRatio &&
                other.stiffness == stiffness &&
                other.visibilityThreshold == visibilityThreshold
        } else {
            false
        }

    /**
     * Mixes the three fields with factor 31; a null threshold hashes to 0.
     */
    override fun hashCode(): Int =
        (visibilityThreshold.hashCode() * 31 + dampingRatio.hashCode()) * 31 + stiffness.hashCode()
}
