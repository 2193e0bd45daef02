/*
 * Adds a Compose modifier that animates layout size changes with the given spec and clips drawing
 * to the animated bounds.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.debugInspectorInfo

fun Modifier.animateContentSize(
    animationSpec: AnimationSpec<LongPacker> = spring(),
    finishedListener: ((initialValue: LongPacker, targetValue: LongPacker) -> Unit)? = null
): Modifier = composed(
    factory = {
        val scope = rememberCoroutineScope()
        val sizeAnimation = remember(scope) {
            // Keyed only on the scope, so the animation state survives recompositions and is not
            // rebuilt when the spec argument changes.
            SizeAnimationModifier(animationSpec, scope)
        }.also {
            // Reassigned on every composition so that the most recent listener lambda receives the
            // finished callbacks.
            it.listener = finishedListener
        }
        this.clipToBounds().then(sizeAnimation)
    },
    inspectorInfo = debugInspectorInfo {
        name = "animateContentSize"
        properties["animationSpec"] = animationSpec
        properties["finishedListener"] = finishedListener
    }
)
