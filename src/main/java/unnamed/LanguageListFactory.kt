/*
 * Each invoke finds the languages RecyclerView in the switcher's popup content view and gives it a
 * new vertical LinearLayoutManager. The non-null assertion throws if that view is absent.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher

internal class LanguageListFactory(private val switcher: PcKeyboardViewWithSwitcher) :
    () -> RecyclerView {
    override fun invoke(): RecyclerView {
        return switcher.popupFor.contentView.findViewById<RecyclerView>(R.id.languages_view)!!.apply {
            layoutManager = LinearLayoutManager(
                context
            )
        }
    }
}
