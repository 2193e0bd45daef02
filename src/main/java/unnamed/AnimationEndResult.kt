/*
 * Pairs the final animation state with the reason the animation ended; both are read-only.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

class AnimationEndResult<T, V : AnimationVector>(
    val endState: AnimationState<T, V>,
    val endReason: AnimationEndReason
)
