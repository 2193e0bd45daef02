package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Whether the title bar's buttons take input; content that is locked (e.g. while a report is
 * being sent) provides a disabled state.
 */
class TitleBarState(val isEnabled: Boolean)

val LocalTitleBarState: ProvidableCompositionLocal<TitleBarState> = compositionLocalOf { TitleBarState(isEnabled = true) }

val TitleTextStyle: TextStyle = TextStyles.headline

/**
 * An icon button among the actions of the title bar.
 */
@Composable
fun ActionBar(painter: Painter, description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = LocalTitleBarState.current.isEnabled) {
        Icon(painter, contentDescription = description)
    }
}

/**
 * Holds an action while it is inactive; while its operation runs (inactive false), a progress
 * indicator stands in its place.
 */
@Composable
fun ActionContainer(inactive: Boolean, content: @Composable RowScope.() -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (inactive) {
            content()
        } else {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
}

/**
 * The gap after an action.
 */
@Composable
fun ActionDivider() {
    Spacer(Modifier.width(4.dp))
}
