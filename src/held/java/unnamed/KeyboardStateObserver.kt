package unnamed

import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher
import kotlin.reflect.KProperty

/**
 * Property-delegate change callback that forwards old and new keyboard state to the switcher,
 * including nulls.
 */
class KeyboardStateObserver(
    private val switcher: PcKeyboardViewWithSwitcher
) : (KProperty<*>, KeyboardState?, KeyboardState?) -> Unit {
    override fun invoke(property: KProperty<*>, old: KeyboardState?, new: KeyboardState?) =
        switcher.observeSwitcher(old, new)
}
