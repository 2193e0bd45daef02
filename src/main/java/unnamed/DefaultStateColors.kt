package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Two-state control colours from eight packed colour values (ColorDefaults); the last constructor
 * argument is unused and passed as null.
 */
class DefaultStateColors(
    private val checkedThumbColor: Long,
    private val checkedTrackColor: Long,
    private val uncheckedThumbColor: Long,
    private val uncheckedTrackColor: Long,
    private val disabledCheckedThumbColor: Long,
    private val disabledCheckedTrackColor: Long,
    private val disabledUncheckedThumbColor: Long,
    private val disabledUncheckedTrackColor: Long,
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
) : StateColors {

    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        Color(
            (if (enabled) {
                if (checked) checkedThumbColor else uncheckedThumbColor
            } else {
                if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
            }).toULong()
        )
    )

    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        Color(
            (if (enabled) {
                if (checked) checkedTrackColor else uncheckedTrackColor
            } else {
                if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
            }).toULong()
        )
    )
}
