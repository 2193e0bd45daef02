package unnamed

import com.seltevio.access.ui.remote.desktop.DumboMouseView
import kotlin.reflect.KProperty

/**
 * The right button's counterpart of LeftButtonPressedObserver.
 */
internal class RightButtonPressedObserver(
    private val view: DumboMouseView
) : (KProperty<*>, Boolean, Boolean) -> Unit {

    override fun invoke(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            view.sendButtonPressedAnalytics(true)
        }
        view.onRightButtonStateChanged.emit(newValue)
    }
}
