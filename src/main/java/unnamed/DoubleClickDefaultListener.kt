package unnamed

import com.seltevio.access.ui.remote.desktop.DumboMouseView

/**
 * A no-op double-click listener (area, x, y).
 */
internal object DoubleClickDefaultListener : ((DumboMouseView.MouseArea, Int, Int) -> Unit) {
    override fun invoke(area: DumboMouseView.MouseArea, x: Int, y: Int) { }
}
