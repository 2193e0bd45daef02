/*
 * Lets content read its incoming constraints. On each measure pass the constraints are wrapped in
 * a BoxWithConstraintsScopeImpl, the content is subcomposed in that scope, and the resulting
 * measurables go to the remembered box measure policy.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * Box-like layout whose content receives the incoming constraints, measured with [SubcomposeLayout].
 */
@Composable
fun SubcomposeContainer(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.defaultAlignment(),
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    val measurePolicy = rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
    SubcomposeLayout(modifier) { constraints ->
        val scope = BoxWithConstraintsScopeImpl(this, constraints)
        // The constant Unit slot id makes every measure pass reuse one subcomposition rather than
        // start a new one.
        val measurables = subcompose(Unit) {
            scope.content()
        }
        with(measurePolicy) { measure(measurables, constraints) }
    }
}
