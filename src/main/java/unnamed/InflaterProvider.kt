/*
 * Supplies a LayoutInflater built from the switcher view's context each time it is invoked.
 */
package unnamed

import android.view.LayoutInflater
import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher

class InflaterProvider(private val switcher: PcKeyboardViewWithSwitcher) :
    () -> LayoutInflater {
    override fun invoke(): LayoutInflater = LayoutInflater.from(switcher.context)
}
