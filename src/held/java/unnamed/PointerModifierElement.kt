/*
 * Modifier element that is handed pointer event payloads through onPointerEvent.
 */
package unnamed

interface PointerModifierElement : Modifier.Element {
    fun onPointerEvent(data: Payload)
}
