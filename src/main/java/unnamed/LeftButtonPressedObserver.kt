/*
 * Observer for a Boolean property change. It sends analytics whenever the new value is true,
 * ignoring the old value, and emits every new value to the view.
 */
package unnamed

import com.seltevio.access.ui.remote.desktop.DumboMouseView
import kotlin.reflect.KProperty

internal class LeftButtonPressedObserver(
    private val view: DumboMouseView
) : (KProperty<*>, Boolean, Boolean) -> Unit {

    override fun invoke(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            view.sendButtonPressedAnalytics(false)
        }
        view.onLeftButtonStateChanged.emit(newValue)
    }

}
