package unnamed

/**
 * Pairs the final animation state with the reason the animation ended.
 */
class AnimationEndResult<T, V : Value>(
    val endState: AnimationState<T, V>,
    val endReason: EndReason
)
