/*
 * Interpolates between two values at a fixed fraction, through lerp.
 */
package unnamed

data class FractionalThreshold(val fraction: Float) : Interpolation {
    override fun ValueConverter.interpolate(fromValue: Float, toValue: Float): Float {
        return lerp(fromValue, toValue, fraction)
    }
}
