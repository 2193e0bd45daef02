/*
 * Sealed brush type whose companion builds radial gradients, with the center defaulting to an
 * unspecified packed offset and the radius to infinity.
 */
package unnamed

sealed class Brush2 {
    companion object {
        fun radialGradient(
            colors: List<Color2>,
            center: Long = Offset.Unspecified.packedValue,
            radius: Float = Float.POSITIVE_INFINITY,
            tileMode: TileMode = TileMode.Default
        ): Brush2 {
            return RadialGradientBrush(colors, null, center, radius, tileMode)
        }
    }

    abstract fun draw(color: Long, paint: PaintDelegate, alpha: Float)
}
