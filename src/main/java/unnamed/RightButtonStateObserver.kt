package unnamed

import com.seltevio.access.ui.remote.desktop.DumboMouseView

/**
 * Gives a new subscriber the right button's current state.
 */
internal class RightButtonStateObserver(private val view: DumboMouseView) : () -> Boolean {
    override fun invoke(): Boolean = view.isRightButtonPressed
}
