/*
 * Emits an EmptyLayout carrying the modifier that drawingModifier builds from the given modifier
 * and onDraw block.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun DrawModifierBox(
    modifier: Modifier,
    onDraw: DrawScope.()->Unit
) {
    EmptyLayout(drawingModifier(modifier, onDraw))
}
