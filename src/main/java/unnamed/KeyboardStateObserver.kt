/*
 * Has the shape of a Kotlin observable-property change handler and passes the old and new switcher
 * values to the keyboard view's observeSwitcher.
 */
package unnamed

import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher
import kotlin.reflect.KProperty

class KeyboardStateObserver(
    private val switcher: PcKeyboardViewWithSwitcher
) : (KProperty<*>, PcKeyboardSwitcher?, PcKeyboardSwitcher?) -> Unit {
    override fun invoke(property: KProperty<*>, old: PcKeyboardSwitcher?, new: PcKeyboardSwitcher?) =
        switcher.observeSwitcher(old, new)
}
