/*
 * Callback shaped like an observable-property listener (property, old, new) that ignores all three
 * values. On every change it asks the view to recompute its cursor position from layout.
 */
package unnamed

import com.seltevio.access.ui.remote.desktop.DumboMouseView
import kotlin.reflect.KProperty

class SystemUiTopInsetObserver(private val view: DumboMouseView) : (KProperty<*>, Int, Int) -> Unit {
    override fun invoke(p1: KProperty<*>, p2: Int, p3: Int) {
        view.updateCursorPositionFromLayout()
    }
}
