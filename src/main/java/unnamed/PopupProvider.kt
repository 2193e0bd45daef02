package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher

/** The switcher's language popup around its list; a touch outside it closes it. */
class PopupProvider(private val switcher: PcKeyboardViewWithSwitcher) : () -> PopupWindow {
    override fun invoke(): PopupWindow = PopupWindow(switcher.createSwitcherView(),
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
}
