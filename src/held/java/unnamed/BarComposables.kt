/*
 * Provides two bar row contents as composable lambdas: one draws nothing, the other draws
 * ActionBar.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object BarComposables {

    val emptyBarContent: @Composable RowScope.() -> Unit = {
    }

    val barContent: @Composable RowScope.() -> Unit = {
        ActionBar()
    }
}
