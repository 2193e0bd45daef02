package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * The outline drawn where a dragged dashboard item sits in its list, so the user sees the slot the
 * item leaves and where it lands. Its host list draws it after its items.
 */
class DragOutline(context: Context, color: Int) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.displayMetrics.density * 2
        this.color = color
    }
    private val cornerRadius = context.resources.displayMetrics.density * 8
    private val bounds = RectF()
    private var target: View? = null

    fun setTarget(view: View?) {
        target = view
    }

    fun clear() {
        target = null
    }

    fun draw(canvas: Canvas) {
        val view = target ?: return
        bounds.set(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
    }
}
