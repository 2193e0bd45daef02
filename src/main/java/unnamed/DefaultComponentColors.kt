package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Component colours from four packed colour values (ComponentDefaults); the last constructor
 * argument is unused and passed as null.
 */
class DefaultComponentColors(
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val disabledBackgroundColor: Long,
    private val disabledContentColor: Long,
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
) : ComponentColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(Color((if (enabled) backgroundColor else disabledBackgroundColor).toULong()))

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(Color((if (enabled) contentColor else disabledContentColor).toULong()))
}
