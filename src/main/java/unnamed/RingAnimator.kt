package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * The ring that grows around a dashboard item while another item hovers over it, to show that a
 * drop there makes or fills a folder. It draws on its host view's canvas and shrinks away when
 * hidden.
 */
class RingAnimator(private val host: View) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = host.resources.displayMetrics.density * 3
        color = ResourceColors.getColor(host.context, ColorIds.outline_color)
    }
    private var centerX = 0f
    private var centerY = 0f
    private var maxRadius = 0f
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    fun show(x: Int, y: Int, size: Int) {
        centerX = x.toFloat()
        centerY = y.toFloat()
        maxRadius = size / 2f
        animateTo(1f)
    }

    fun hide() {
        if (fraction > 0f) animateTo(0f)
    }

    fun draw(canvas: Canvas) {
        if (fraction <= 0f) return
        paint.alpha = (255 * fraction).toInt()
        canvas.drawCircle(centerX, centerY, maxRadius * fraction, paint)
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(fraction, target).apply {
            duration = host.resources.getInteger(ResInteger.config_folderExpandDuration).toLong()
            addUpdateListener {
                fraction = it.animatedValue as Float
                host.invalidate()
            }
            start()
        }
    }
}
