package unnamed

import androidx.compose.runtime.Composable

internal object BarComposables {

    /**
     * This draws nothing, for bars that show no content.
     */
    val emptyBarContent: @Composable gz1.() -> Unit = {
    }

    val barContent: @Composable gz1.() -> Unit = {
        ActionBar()
    }
}
