/*
 * Fits the (property, old, new) callback shape of an observable delegate and refreshes the
 * EmptyRecyclerView's empty view on every change, ignoring both values.
 */
package unnamed

import com.seltevio.common.ui.recyclerview.EmptyRecyclerView
import kotlin.reflect.KProperty

class EmptyStateObserverImpl(private val recyclerView: EmptyRecyclerView) :
    (KProperty<*>, (() -> Boolean)?, (() -> Boolean)?) -> Unit {
    override fun invoke(property: KProperty<*>, oldValue: (() -> Boolean)?, newValue: (() -> Boolean)?) {
        recyclerView.updateEmptyView()
    }
}
