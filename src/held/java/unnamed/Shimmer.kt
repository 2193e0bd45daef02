/*
 * Describes a shimmer highlight as a radial gradient from the top-left corner whose radius grows
 * with progress t, paired with an alpha that rises to full and falls back, with value equality
 * over all three constructor properties.
 */
package unnamed

import kotlin.math.max

class Shimmer(
    val highlightColor: Color,
    override val animationSpec: AnimationSpec<Float>,
    val progressForMaxAlpha: Float,
) : ShimmerStyle {
    /**
     * Radius is twice the larger side times t, e.g. 100 by 50 at t 0.5 gives 100; the 0.01 floor
     * keeps it positive at t 0.
     */
    override fun brush(t: Float, size: Size): Brush = Brush.radialGradient(
        colors = listOf(
            highlightColor.copy(0f),
            highlightColor,
            highlightColor.copy(0f),
        ),
        center = Offset(0f, 0f),
        radius = (max(size.width, size.height) * t * 2).coerceAtLeast(0.01f),
    )

    // Fades in until progressForMaxAlpha is reached, then fades out again.
    override fun alphaAt(t: Float): Float = when {
        // With progressForMaxAlpha 0.25, t 0.125 gives alpha 0.5, and t 0.625 gives 0.5 again on
        // the way down.
        t <= progressForMaxAlpha -> lerp(
            start = 0.0f,
            stop = 1.0f,
            fraction = t / progressForMaxAlpha
        )

        else -> lerp(
            start = 1.0f,
            stop = 0.0f,
            fraction = (t - progressForMaxAlpha) / (1.0f - progressForMaxAlpha)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shimmer) return false
        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false
        // Calling equals keeps this check in line with the Float hashCode used below.
        if (!progressForMaxAlpha.equals(other.progressForMaxAlpha)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + progressForMaxAlpha.hashCode()
        return result
    }

    override fun toString(): String =
        "Shimmer(highlightColor=$highlightColor, " +
                "animationSpec=$animationSpec, " +
                "progressForMaxAlpha=$progressForMaxAlpha)"
}
