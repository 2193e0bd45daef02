package unnamed

import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The theme's content colour for a background colour, both as packed colour values. */
object ContentColors {

    @JvmStatic
    @Composable
    fun contentColorFor(backgroundColor: Long): Long =
        contentColorFor(Color(backgroundColor.toULong())).value.toLong()
}
