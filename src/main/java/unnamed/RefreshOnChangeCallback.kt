/*
 * Change callback for a Boolean property that refreshes the held view on every change and ignores
 * both values.
 */
package unnamed

import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher
import kotlin.reflect.KProperty

class RefreshOnChangeCallback(
    private val view: PcKeyboardViewWithSwitcher
): Function3<KProperty<*>, Boolean, Boolean, Unit>{
    override fun invoke(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        PcKeyboardViewWithSwitcher.refreshFor(view)
    }
}
