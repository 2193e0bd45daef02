/*
 * Shows a popup panel that scales out of an anchor point and fades away, laying out its single
 * child around that point. show() records the anchor's screen center and queues the show
 * animation; onLayout then turns that point into the pivot, places the child and starts the queued
 * animation. hide() clears the visible flag at once, calls the hide listener and animates out, and
 * the view becomes GONE only if it is still hidden when that animation ends. Drags that leave the
 * content view start an auto-hide timer.
 */
package com.seltevio.access.ui.remote.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import unnamed.AnimationDurationProvider
import unnamed.DelayTimer
import unnamed.FolderRefreshAction
import unnamed.PopupView
import unnamed.StringFormat
import unnamed.ViewResourceIds
import unnamed.lazyInit
import unnamed.lazySubview
import unnamed.relativeLeft
import unnamed.relativeTop

open class BaseFolderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PopupView {

    var hideOnDragOutside = true
    var hideOnTouchOutside = true

    /**
     * Logical visibility: it changes at once in show() and hide(), while the View visibility
     * changes only when the hide animation ends.
     */
    private var visible = false
    private var onHideListener: (() -> Unit)? = null
    /**
     * Set by show() and consumed by the next onLayout, so the show animation starts only once the
     * pivot is known.
     */
    private var pendingAnimation: (() -> Animator)? = null

    private var currentAnimator: Animator? = null
    private val animationDuration: Long by lazyInit(AnimationDurationProvider(this))

    private val autoHideTimer = DelayTimer(1000, 1000, FolderRefreshAction(this))

    // UI
    val contentView: View by lazySubview(ViewResourceIds.view_dashboard_folder_content)
    /**
     * Screen coordinates of the point the panel scales from: the anchor's center, or the screen
     * center when show() gets no anchor.
     */
    private val anchorLocation = IntArray(2)
    private val parentLocation = IntArray(2)

    private var insideBounds = true

    override fun isVisible(): Boolean {
        return visible
    }

    override fun hide() {
        if (!isVisible()) return
        this.setVisible(false)
        getOnHideListener()?.invoke()
        startAnimation { createHideAnimation() }
    }

    override fun show(anchor: View?) {
        if (isVisible()) return
        this.setVisible(true)
        this.visibility = View.VISIBLE

        if (anchor != null) {
            anchor.getLocationOnScreen(anchorLocation)
            anchorLocation[0] += anchor.width / 2
            anchorLocation[1] += anchor.height / 2
        } else {
            val screenSize = StringFormat.getScreenSize(context)
            anchorLocation[0] = screenSize.x / 2
            anchorLocation[1] = screenSize.y / 2
        }

        pendingAnimation = { createShowAnimation() }
    }

    override fun isModal(): Boolean {
        return false
    }

    open fun getOnHideListener(): (() -> Unit)? {
        return onHideListener
    }

    override fun setOnHideListener(listener: (() -> Unit)?) {
        this.onHideListener = listener
    }

    fun startAnimation(animator: () -> Animator) {
        // Cancelling the running animator also runs its onAnimationEnd, so a hide cut short by
        // show() sees visible as true and leaves the view shown.
        currentAnimator?.cancel()
        val current = animator()
        current.start()
        currentAnimator = current
    }

    override fun dispatchDragEvent(event: DragEvent): Boolean {

        val left = contentView.relativeLeft
        val top = contentView.relativeTop
        val width = contentView.width
        val height = contentView.height

        // Leaving uses strict comparisons past the edges and entering uses strict ones inside
        // them, so a point exactly on an edge changes neither state.
        if (insideBounds && (event.x < left || event.y < top || event.x > left + width || event.y > top + height)) {
            insideBounds = false
            if (hideOnDragOutside)
                autoHideTimer.start()
        } else if (!insideBounds && event.x > left && event.x < left + width && event.y > top && event.y < top + height) {
            insideBounds = true
            autoHideTimer.cancel()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            autoHideTimer.restart()
        }

        if (super.dispatchDragEvent(event)) {
            autoHideTimer.cancel()
            return true
        } else {
            return false
        }
    }


    open fun createHideAnimation(): Animator {
        val fadeOut = PropertyValuesHolder.ofFloat("alpha", 0.0f)
        val shrinkX = PropertyValuesHolder.ofFloat("scaleX", 0.9f)
        val shrinkY = PropertyValuesHolder.ofFloat("scaleY", 0.9f)
        // The hardware layer lasts only for the animation; onAnimationEnd drops it again.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val anim = ObjectAnimator.ofPropertyValuesHolder(this, fadeOut, shrinkX, shrinkY)
        anim.duration = animationDuration
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setLayerType(View.LAYER_TYPE_NONE, null)
                // Checked again because show() may have run during the animation; only a panel
                // that is still hidden is set GONE and collapsed to an empty layout.
                if (!visible) {
                    visibility = View.GONE
                    layout(0, 0, 0, 0)
                }
            }
        })
        return anim
    }

    open fun createShowAnimation(): Animator {
        // Starts from 80% size and fully transparent so the animation grows and fades in from the
        // pivot.
        scaleX = 0.8f
        scaleY = 0.8f
        alpha = 0.0f

        val fadeOut = PropertyValuesHolder.ofFloat("alpha", 1.0f)
        val shrinkX = PropertyValuesHolder.ofFloat("scaleX", 1.0f)
        val shrinkY = PropertyValuesHolder.ofFloat("scaleY", 1.0f)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val anim = ObjectAnimator.ofPropertyValuesHolder(this, fadeOut, shrinkX, shrinkY)
        anim.duration = animationDuration
        anim.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                setLayerType(View.LAYER_TYPE_NONE, null)
            }

        })
        return anim
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setWillNotDraw(true)
        clipChildren = false
        clipToPadding = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val floatLeft = left.toFloat()
        val floatTop = top.toFloat()

        // Scale around the anchor point, relative to this view
        (parent as View).getLocationOnScreen(parentLocation)
        // Converts the anchor point to this view's own coordinates: for an anchor at x 500, a
        // parent at x 100 and left 0, pivotX is 400.
        pivotX = (anchorLocation[0] - parentLocation[0] - floatLeft)
        pivotY = (anchorLocation[1] - parentLocation[1] - floatTop)


        if (childCount != 1)
            throw IllegalStateException("BaseFolderView must host exactly one direct child")

        val child = getChildAt(0)

        // Center the child on the pivot, kept inside the padded bounds
        var childLeft = Math.max(pivotX.toInt() - child.measuredWidth / 2, paddingLeft)
        var childTop = Math.max(pivotY.toInt() - child.measuredHeight / 2, paddingTop)
        val childRight = Math.min(childLeft + child.measuredWidth, width - paddingRight)
        val childBottom = Math.min(childTop + child.measuredHeight, height - paddingBottom)

        // Recomputed from the clamped far edges so a child pushed against the right or bottom
        // slides back to full size: width 600, no padding, child width 300 and pivotX 550 give
        // left 400, right 600, then left 300.
        childLeft = Math.max(childRight - child.measuredWidth, paddingLeft)
        childTop = Math.max(childBottom - child.measuredHeight, paddingTop)

        child.layout(childLeft, childTop, childRight, childBottom)
        // Starts the animation queued by show() now that the pivot is set, and clears it so later
        // layouts do not replay it.
        pendingAnimation?.let { startAnimation(it) }
        pendingAnimation = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches that no child consumes land here, so a press outside the content hides the
        // panel.
        if (hideOnTouchOutside && event.actionMasked == MotionEvent.ACTION_DOWN) {
            hide()
            return true
        }
        return false
    }

    open fun setVisible(visible: Boolean) {
        this.visible = visible
    }
}
