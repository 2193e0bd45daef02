package unnamed

import com.seltevio.access.ui.remote.desktop.DumboMouseView

/**
 * Gives a new subscriber the left button's current state.
 */
internal class LeftButtonStateObserver(private val view: DumboMouseView) : () -> Boolean {
    override fun invoke(): Boolean = view.isLeftButtonPressed
}
