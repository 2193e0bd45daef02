/*
 * Draws a ripple circle whose alpha is animated by press interactions. handleInteraction keeps a
 * stack of unreleased presses and, when the newest one changes, launches an alphaAnimatable
 * animation in the caller's scope. drawRipple reads the animated alpha on every draw and draws
 * nothing while it is zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RippleNode(private val bounded: Boolean, private val rippleAlpha: State<RippleAlpha>) {
    /**
     * Stack top seen at the last change, compared with the new top to decide whether to animate.
     */
    private var currentInteraction: ScreenStateSource? = null
    private val alphaAnimatable = Animatable(0f)
    /**
     * Unreleased presses, oldest first; the last element drives the animation.
     */
    private val interactions = ArrayList<ScreenStateSource>()

    fun drawRipple(
        drawScope: DrawScope,
        radius: Float,
        color: Long
    ) {
        // radius != radius is true only for NaN, so a NaN radius makes calculateRadius derive one
        // from the draw size; any other value goes through drawScope.toPx.
        val rippleRadius = if (radius != radius) {
            calculateRadius(drawScope, bounded, drawScope.size)
        } else {
            drawScope.toPx(radius)
        }
        val alpha = alphaAnimatable.value
        // Alpha stays zero before the first press and after a fade-out finishes, so nothing is
        // drawn then.
        if (alpha > 0f) {
            val colorWithAlpha = Color2(color).copy(alpha = alpha)
            // Bounded ripples are clipped to the rectangle from the origin to the draw size.
            if (bounded) {
                val rectSize = drawScope.size
                val left = 0f
                val top = 0f
                val right = rectSize.width
                val bottom = rectSize.height
                val clipOp = ClipOp.Intersect
                // Clip to the bounds while drawing, then restore the canvas and the size.
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.size
                drawContext.canvas.save()
                drawContext.transform.clipRect(left, top, right, bottom, clipOp)
                drawScope.drawCircle(color = colorWithAlpha, radius = rippleRadius)
                drawContext.canvas.restore()
                drawContext.size = previousSize
            } else {
                drawScope.drawCircle(
                    color = colorWithAlpha,
                    radius = rippleRadius
                )
            }
        }
    }

    fun handleInteraction(interaction: ScreenStateSource, scope: CoroutineScope) {
        val currentInternal = currentInteraction
        val isPress = interaction is PressInteraction.Press
        // A press is pushed, and a release or cancel removes its originating press; any other
        // interaction returns before the animation logic.
        if (interaction is PressInteraction.Press) {
            interactions.add(interaction)
        } else if (interaction is PressInteraction.Release) {
            interactions.remove(interaction.press)
        } else if (interaction is PressInteraction.Cancel) {
            interactions.remove(interaction.press)
        } else {
            return
        }

        val last = interactions.lastOrNull()
        // Only a change of stack top animates: after press A then press B the top moves to B, but
        // releasing A while B is held leaves B on top and launches nothing.
        if (currentInternal != last) {
            if (last != null) {
                // The target comes from rippleAlpha when the incoming interaction is a press, and
                // is 0 otherwise.
                val targetAlpha = if (isPress) rippleAlpha.value.alpha else 0f
                val animationSpec = getDefaultPressSpring(last)
                scope.launch {
                    alphaAnimatable.animateTo(targetAlpha, animationSpec)
                }
            } else {
                // With no presses left, the ripple fades to 0 using a spring chosen from the
                // previous top.
                val animationSpec = getDefaultHoverSpring(currentInternal)
                scope.launch {
                    alphaAnimatable.animateTo(0f, animationSpec)
                }
            }
            currentInteraction = last
        }
    }
}
