/*
 * Measures every child with the incoming constraints, sizes itself to the widest and tallest
 * child, and centers each child in that box. The child at skipIndex still counts toward the size
 * but is never placed, so it stays invisible without shifting the others.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable

@Composable
fun CenteredBox(modifier: Modifier = Modifier, skipIndex: Int = -1, content: @Composable () -> Unit) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Each child gets the parent's constraints unchanged, so any child may take the
                // full available size.
                val placeables = measurables.map { it.measure(constraints) }

                // maxOf needs at least one child, so empty content throws here instead of laying
                // out a zero-sized box.
                val width = placeables.maxOf { it.width }
                val height = placeables.maxOf { it.height }
                return layout(width, height) {
                    placeables.forEachIndexed { index, it ->
                        val x = (width - it.width) / 2
                        val y = (height - it.height) / 2
                        if (index != skipIndex) {
                            it.place(x, y)
                        }
                    }
                }
            }
        }
    )
}
