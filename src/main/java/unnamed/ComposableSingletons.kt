/*
 * Keeps fixed composable lambdas as shared single instances. Most have empty bodies. One shows a
 * switch and one shows a text button labelled "sdf". titleCategoryContent combines those two in a
 * dialog layout.
 */
package unnamed

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

object ComposableSingletons{
    val emptyContent: @Composable () -> Unit =
        { Switch(true, null) }

    val previewContent: @Composable () -> Unit =
        { }

    val placeholderContent: @Composable () -> Unit =
        {
        }

    val sdfContent: @Composable () -> Unit =
        { TextButton(text = "sdf", onClick = {}) }

    /**
     * The switch lambda is passed as the icon and the text button lambda as the action. The same
     * instances are reused each time this runs.
     */
    val titleCategoryContent: @Composable () -> Unit = {
        DialogLayout(
            title = "Title",
            category = "Category",
            icon = emptyContent,
            action  = sdfContent
        )
    }

    val topBarContent: @Composable () -> Unit = {

    }

    val spacerContent: @Composable () -> Unit = {
    }

    val labelContent: @Composable () -> Unit = {
    }

    val iconContent: @Composable () -> Unit = {
    }

    val dividerContent: @Composable () -> Unit = {
    }

    val rowContent: @Composable () -> Unit = {
    }
}
