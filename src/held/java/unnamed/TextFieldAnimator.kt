/*
 * Drives the animated values of a text field's label from its input state. drawAnimatedField
 * builds one transition on the state and derives three animations from it: a float that sits at 1
 * when focused or holding text, a padding that moves between the focused and unfocused defaults,
 * and a second float with its own timing for each direction. It reads their current values through
 * the small getters and passes them to the content lambda.
 */
package unnamed

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TextFieldAnimator {
    fun getFirstAnimatedFloat(fc: State<Float>) =
        fc.value

    fun getThirdAnimatedFloat(fc: State<Float>) =
        fc.value

    /**
     * Unwraps the Dp to its raw float; drawAnimatedField wraps it back into Dp with .dp.
     */
    fun getAnimatedDp(fc: State<Dp>) =
        fc.value.value

    @Composable
    fun drawAnimatedField(inputState: InputState, shouldShowLabel: Boolean, content: @Composable
        (floatAnimation: Float, dpAnimation: Dp, floatAnimation2: Float) -> Unit) {
        // All three animations share this one transition, so a change of inputState starts them
        // together.
        val transition = updateTransition(inputState, label = null)
        val fc = transition.animateFloat(
            transitionSpec = {
                tween(durationMillis = 150)
            }, label = "FloatAnimation") { state ->
            when (state) {
                InputState.Focused -> 1.0f
                InputState.UnfocusedEmpty -> 0.0f
                // Only the empty unfocused state targets 0, so losing focus while holding text
                // keeps this value at 1 and nothing moves.
                InputState.UnfocusedNotEmpty -> 1.0f
            }
        }
        val fc1 = transition.animateDp(
            transitionSpec = { tween(durationMillis = 150) }, label = "DpAnimation") { state ->
            when (state) {
                InputState.Focused -> TextFieldDefaults.focusedLabelPadding.dp
                InputState.UnfocusedEmpty -> TextFieldDefaults.unfocusedLabelPadding.dp
                InputState.UnfocusedNotEmpty -> TextFieldDefaults.unfocusedLabelPadding.dp
            }
        }
        val fc3 = transition.animateFloat(
            transitionSpec = {
                when {
                    // Going from Focused to UnfocusedEmpty fades out in 67 ms, while the reverse
                    // waits 67 ms and then runs 83 ms, ending at 150 ms like the other tweens.
                    this.isTransitioningBetween(InputState.Focused, InputState.UnfocusedEmpty) -> tween(
                        durationMillis = 67,
                        easing = Easings.standard())

                    this.isTransitioningBetween(InputState.UnfocusedEmpty, InputState.Focused) -> tween(
                        durationMillis = 83,
                        delayMillis = 67,
                        easing = Easings.standard())

                    // Any other pair, such as Focused to UnfocusedNotEmpty, falls to the default
                    // spring.
                    this.isTransitioningBetween(InputState.UnfocusedNotEmpty, InputState.UnfocusedEmpty) -> tween(
                        durationMillis = 83,
                        delayMillis = 67,
                        easing = Easings.standard())

                    else -> spring()
                }
            }, label = "FloatAnimation") { state ->
            when (state) {
                InputState.Focused -> 1.0f
                // With shouldShowLabel false, the empty unfocused state targets 1 as focus does,
                // so only UnfocusedNotEmpty brings this value to 0.
                InputState.UnfocusedEmpty -> if (shouldShowLabel) 0.0f else 1.0f
                InputState.UnfocusedNotEmpty -> 0.0f
            }
        }

        // Reading each State's value here, during composition, makes this composable recompose and
        // call content again as the animations advance.
        content(getFirstAnimatedFloat(fc), getAnimatedDp(fc1).dp, getThirdAnimatedFloat(fc3))
    }
}
