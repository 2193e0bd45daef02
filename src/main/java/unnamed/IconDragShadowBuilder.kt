package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import android.widget.ImageView

/**
 * Shows a dragged dashboard item as its icon alone, without its label, held at the icon's centre.
 */
class IconDragShadowBuilder(private val iconView: ImageView) : View.DragShadowBuilder(iconView) {
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        outShadowSize.set(iconView.width.coerceAtLeast(1), iconView.height.coerceAtLeast(1))
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        iconView.drawable?.let {
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
    }
}
