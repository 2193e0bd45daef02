package unnamed

import androidx.compose.runtime.Composable

object ComposableSingletons{
    val emptyContent: @Composable () -> Unit =
        { ToggleSwitch(true, null) }

    val previewContent: @Composable () -> Unit =
        { }

    val placeholderContent: @Composable () -> Unit =
        {
        }

    val sdfContent: @Composable () -> Unit =
        { ActionButton(text = "sdf") }

    /**
     * The icon and action lambdas must be declared above this one, because object properties
     * initialize in order and a later one would still be null here.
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
