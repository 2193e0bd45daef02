package unnamed

/**
 * Measure scope that takes its density values from [density] and reports the given layout direction.
 */
class DelegatingMeasureScope(
    density: yw,
    override val layoutDirection: yq0
) : tw0, yw by density
