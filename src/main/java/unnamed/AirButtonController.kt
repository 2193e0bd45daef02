/*
 * Keeps one hover handler per view, created on first request and stored in a map until detached.
 * Each handler installs a hover listener on its view when constructed and tracks the secondary
 * button across hover events. It fires press or release callbacks when that button changes, then
 * returns the hover predicate's result. The controller can only be obtained through create, which
 * returns null unless the Slook instance reports isFeatureEnabled(1).
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.collection.ArrayMap
import com.samsung.android.sdk.look.Slook
import com.samsung.android.sdk.look.SlookPointerIcon
import com.samsung.android.sdk.look.airbutton.SlookAirButton
import com.samsung.android.sdk.look.airbutton.SlookAirButtonAdapter

class AirButtonController private constructor() {

    val handles = ArrayMap<View, HoverHandler>()

    /**
     * Returns the stored handler for this view, or builds and stores one, so repeated calls never
     * install a second listener on the same view.
     */
    fun handleFor(view: View): HoverHandler = handles.getOrPut(view) {
        HoverHandler(view)
    }

    /**
     * The handler is disabled before removal because the view's hover listener stays installed;
     * afterwards it consumes every hover event by returning true.
     */
    fun detach(view: View) {
        handles[view]?.disable()
        handles.remove(view)
    }

    class HoverHandler(private val view: View) {

        private var enabled = true
        private var wasPressed = false

        private val pointerIcon = SlookPointerIcon()

        /**
         * Built on the first getAirButton call, which setAutoControl triggers; the lazy is
         * unsynchronized, so it is meant for access from one thread.
         */
        private val airButtonLazy =
            lazy(LazyThreadSafetyMode.NONE) {
                SlookAirButton(
                    view,
                    createAdapter(),
                    1,
                )
            }

        private var onPress: (View, MotionEvent) -> Unit = { _, _ -> }

        private var onRelease: (View, MotionEvent) -> Unit = { _, _ -> }

        private var hoverPredicate: (View, MotionEvent) -> Boolean = { _, _ -> true }

        fun createAdapter() = SlookAirButtonAdapter(ArrayList<SlookAirButtonAdapter.AirButtonItem>())

        fun getAirButton(): SlookAirButton = airButtonLazy.value

        init {
            view.setOnHoverListener { v, event ->
                if (enabled) dispatchHover(v, event) else true
            }
        }

        private fun dispatchHover(view: View, event: MotionEvent): Boolean {
            val isPressed = (event.buttonState and MotionEvent.BUTTON_SECONDARY) == MotionEvent.BUTTON_SECONDARY
            // Callbacks fire only on transitions: holding the button across many hover events
            // gives one onPress, and lifting it gives one onRelease.
            if (wasPressed != isPressed) {
                if (isPressed) onPress(view, event) else onRelease(view, event)
            }
            wasPressed = isPressed
            return hoverPredicate(view, event)
        }

        fun disable() {
            enabled = false
        }

        fun setAutoControl(value: Boolean) = getAirButton().setAutoControlEnabled(value)

        fun setOnPress(listener: (View, MotionEvent) -> Unit) {
            onPress = listener
        }

        fun setOnRelease(listener: (View, MotionEvent) -> Unit) {
            onRelease = listener
        }

        fun setHoverPredicate(predicate: (View, MotionEvent) -> Boolean) {
            hoverPredicate = predicate
        }

        fun setHoverIcon(icon: Drawable) = pointerIcon.setHoverIcon(view, icon)
    }

    companion object {
        fun create(slook: Slook?) =
            if (slook?.isFeatureEnabled(1) == true) {
                AirButtonController()
            } else {
                null
            }

        @JvmStatic
        fun isStylus(event: MotionEvent): Boolean = event.run {
            pointerCount == 1 && getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS
        }
    }
}
