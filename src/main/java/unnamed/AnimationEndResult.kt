package unnamed

import androidx.compose.animation.core.AnimationEndReason as EndReason
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector as Value

/**
 * Pairs the final animation state with the reason the animation ended.
 */
class AnimationEndResult<T, V : Value>(
    val endState: AnimationState<T, V>,
    val endReason: EndReason
)
