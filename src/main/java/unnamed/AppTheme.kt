package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

private val AppColors = lightColors(
    primary = Color(0xFFC62828),
    primaryVariant = Color(0xFF8E0000),
    onPrimary = Color.White,
    secondary = Color(0xFF4286F4),
    background = Color(0xFFF5F5F5),
    surface = Color.White,
    onSurface = Color(0xDE000000)
)

/** The look of the app's Compose screens: its colours and text selection colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = AppColors) {
        CompositionLocalProvider(LocalTextSelectionColors provides ThemeColors2.defaultScheme, content = content)
    }
}

object AppTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colors
}
