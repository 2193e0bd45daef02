/*
 * Provides text selection colors through a composition local. Its default uses primaryColor for
 * handles and a 0.4-alpha copy for the background.
 */
package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object ThemeColors2 {

    @JvmStatic
    val LocalColors: ProvidableCompositionLocal<TextSelectionColors> = compositionLocalOf { defaultScheme }
    private val primaryColor = Color(0xFF4286F4)
    @JvmStatic
    val defaultScheme: TextSelectionColors = TextSelectionColors(primaryColor, primaryColor.copy(0.4f))
}
