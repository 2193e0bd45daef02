/*
 * Forwards each placed-coordinates event to the stored callback, and treats two instances as equal
 * exactly when their callbacks are equal.
 */
package unnamed

class CoordinatesCallbackModifier(
    val callback: Function1<Rect4, Unit>,
    inspectorInfo: Function1<InspectorInfo, Unit>
) : InspectableElement(inspectorInfo), PlacedModifier {

    override fun onPlaced(coordinates: Rect4) {
        callback(coordinates)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CoordinatesCallbackModifier -> false
        else -> callback == other.callback
    }

    override fun hashCode() = callback.hashCode()
}
