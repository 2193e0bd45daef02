package unnamed

import androidx.compose.ui.layout.MeasureScope as tw0
import androidx.compose.ui.unit.Density as yw
import androidx.compose.ui.unit.LayoutDirection as yq0

/**
 * Measure scope that takes its density values from [density] and reports the given layout direction.
 */
class DelegatingMeasureScope(
    density: yw,
    override val layoutDirection: yq0
) : tw0, yw by density
