package unnamed

/**
 * Creates a modifier that lets [measure] control how the wrapped element
 * is measured and laid out.
 */
fun Modifier.layoutWithMeasure(
    measure: MeasureScope.(Measurable, Constraints) -> MeasuredBox
) = this.then(
    MeasureLayoutModifier(
        measure,
        if (InspectionMode.isEnabled()) {
            {
                // Inspector info is built only while inspection mode is on. Otherwise the no-op
                // info is passed.
                setName("layout")
                getProperties().set("measure", measure)
            }
        } else {
            InspectionMode.noInspectorInfo()
        }
    )
)
