package unnamed

import android.view.InputDevice
import android.view.InputEvent
import android.view.MotionEvent

/**
 * Classifies Android input devices and events as mouse input by testing source bit flags. A device
 * or event counts as mouse input when it carries all bits of the mouse or touchpad source and none
 * of the stylus source. An event also counts when it has a single pointer whose tool type is
 * mouse.
 */
object InputSourceUtils {

    private val mouseSources = intArrayOf(
        InputDevice.SOURCE_MOUSE,
        InputDevice.SOURCE_TOUCHPAD
    )

    private val mouseSecondarySources = intArrayOf(
        InputDevice.SOURCE_STYLUS
    )

    fun matchesSources(
        sources: Int,
        inputSource: Int
    ): Boolean {
        return sources includesFlags inputSource
    }

    fun isMouseLikeDevice(device: InputDevice): Boolean {
        return isMouseDevice(device)
    }

    fun isMouseDevice(device: InputDevice): Boolean {
        return mouseSources.any { device deviceHasSource it } &&
                !mouseSecondarySources.any { device deviceHasSource it }
    }

    fun isMouseEvent(event: InputEvent): Boolean {
        // This tool-type check runs before the source flags, so a stylus-flagged source cannot
        // reject such an event.
        if (event is MotionEvent && event.pointerCount == 1 && event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
            return true
        }
        return mouseSources.any { event hasSourceFlag it } &&
                !mouseSecondarySources.any { event hasSourceFlag it }
    }

    private infix fun InputEvent.hasSourceFlag(sourceFlag: Int): Boolean {
        return this.source includesFlags sourceFlag
    }

    private infix fun InputDevice.deviceHasSource(sourceFlag: Int): Boolean {
        return this.sources includesFlags sourceFlag
    }

    /**
     * True only when every bit of flags is set in the receiver. For example, 0b0110 includes
     * 0b0010 but not 0b0011.
     */
    private infix fun Int.includesFlags(flags: Int): Boolean {
        return (this and flags) == flags
    }

}
