package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of the app's Compose screens beyond Material's: their background and text. */
class AppThemeColors(
    val background: Color,
    val textColorPrimary: Color,
    val textColorSecondary: Color
)

private val MaterialAppColors = lightColors(
    primary = Color(0xFFC62828),
    primaryVariant = Color(0xFF8E0000),
    onPrimary = Color.White,
    secondary = Color(0xFF4286F4),
    background = Color(0xFFF5F5F5),
    surface = Color.White,
    onSurface = Color(0xDE000000)
)

private val LocalAppThemeColors = staticCompositionLocalOf {
    AppThemeColors(background = Color(0xFFF5F5F5), textColorPrimary = Color(0xDE000000), textColorSecondary = Color(0x99000000))
}

/** The look of the app's Compose screens: its colours and text selection colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = MaterialAppColors) {
        CompositionLocalProvider(LocalTextSelectionColors provides ThemeColors2.defaultScheme, content = content)
    }
}

object AppTheme {
    val colors: AppThemeColors
        @Composable
        get() = LocalAppThemeColors.current
}
