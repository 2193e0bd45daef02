/*
 * Emits a childless layout node measured by EmptyMeasurePolicy, so it takes space only under fixed
 * constraints.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun EmptyLayout(modifier: Modifier) {
    Layout(
        modifier = modifier,
        content = {},
        measurePolicy = EmptyMeasurePolicy
    )
}
