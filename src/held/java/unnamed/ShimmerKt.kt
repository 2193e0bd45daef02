/*
 * Returns a Shimmer from the three arguments, with progressForMaxAlpha defaulting to 0.6.
 */
package unnamed

fun ShimmerStyle.Builder.shimmer(
    highlightColor: Color,
    animationSpec: AnimationSpec<Float> = ShimmerDefaults.animationSpec(),
    progressForMaxAlpha: Float = 0.6f
): ShimmerStyle = Shimmer(highlightColor, animationSpec, progressForMaxAlpha)
