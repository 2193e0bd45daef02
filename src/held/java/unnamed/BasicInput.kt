/*
 * Exposes fq.a as a composable with named, defaulted parameters. It passes every argument
 * positionally in a fixed order, so reordering the call shifts values between fq.a's slots.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A singleLine of true forces the line count to 1 and is passed inverted after cursorBrush. The
 * change callback is remembered per value and onValueChange, and ignores a new value equal to the
 * current one.
 */
@Composable
fun BasicInput(
    value: uj2,
    onValueChange: (uj2) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: bl2 = bl2.s.a(),
    keyboardOptions: aq0 = aq0.e.a(),
    keyboardActions: qp0 = qp0.g.a(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: vw2 = vw2.a_4.a(),
    onTextLayout: (jk2) -> Unit = {},
    interactionSource: g01 = remember { km0.a() },
    cursorBrush: yf = ta2(uk.b.a()),
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        @Composable { innerTextField -> innerTextField() }
) = fq.a(
    value,
    // Only forward actual changes of the value
    remember(value, onValueChange) {
        { newValue: uj2 ->
            if (value != newValue) onValueChange(newValue)
        }
    },
    modifier,
    textStyle,
    visualTransformation,
    onTextLayout,
    interactionSource,
    cursorBrush,
    !singleLine,
    if (singleLine) 1 else maxLines,
    keyboardOptions.g(singleLine),
    keyboardActions,
    enabled,
    readOnly,
    decorationBox
)
