package unnamed

import android.graphics.PointF
import com.seltevio.access.ui.remote.desktop.DumboMouseView

/**
 * Gives a new subscriber of the mouse view's positions the current cursor position.
 */
internal class PositionObserver(private val view: DumboMouseView) : () -> PointF {
    override fun invoke(): PointF = view.cursorPosition
}
