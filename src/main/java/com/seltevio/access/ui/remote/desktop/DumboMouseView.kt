/*
 * Floating on-screen mouse for a remote desktop. Touches on its moving area and its left and right
 * button child views become pressed states, button flags and double-click callbacks, while its own
 * layout position becomes a cursor point. Child views are found as they are added. Each gets a
 * touch listener that records the touched area as currentArea, so pressCurrentArea and
 * releaseCurrentArea act on the last area touched. Cursor points are published through
 * onPositionChanged, and cursorPosition is one PointF that is changed in place on each update.
 */
package com.seltevio.access.ui.remote.desktop

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.seltevio.access.utils.FontUtils
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent
import kotlin.math.max
import kotlin.properties.Delegates
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AnalyticsParam
import unnamed.DimenIds
import unnamed.DoubleClickDefaultListener
import unnamed.GestureRecognizer
import unnamed.LeftButtonPressedObserver
import unnamed.LeftButtonStateObserver
import unnamed.MultiTapGestureRecognizer
import unnamed.ObservableState
import unnamed.PositionObserver
import unnamed.RightButtonPressedObserver
import unnamed.RightButtonStateObserver
import unnamed.SizeChangedDefaultListener
import unnamed.StringIds
import unnamed.SystemUiTopInsetObserver
import unnamed.ViewResourceIds
import unnamed.distinctObservable

class DumboMouseView : RelativeLayout, SlidingToolbarDrawer.DrawerListener {

    /**
     * Touchable regions of the mouse; only the two button areas map to a remote mouse button, and
     * the moving area maps to null.
     */
    enum class MouseArea {
        MovingArea,
        LeftButton,
        RightButton;

        fun getButton(): MouseEvent.Button? {
            return when {
                this == LeftButton -> MouseEvent.Button.LEFT
                this == RightButton -> MouseEvent.Button.RIGHT
                else -> null
            }
        }
    }

    var systemUiTopInset: Int by Delegates.distinctObservable(0, SystemUiTopInsetObserver(this))
    private var movingAreaView: View? = null
    private var leftButtonView: View? = null
    private var rightButtonView: View? = null
    private var zoomTextView: TextView? = null
    private val analytics = Analytics.getInstance()

    var onSizeChangedListener: ((Int, Int, Int, Int) -> Unit) = SizeChangedDefaultListener
    var onDoubleClickListener: ((MouseArea, Int, Int) -> Unit) = DoubleClickDefaultListener

    private val handler = Handler(Looper.getMainLooper())
    private val hideZoomRunnable = Runnable { zoomTextView?.text = "" }

    val cursorOffsetX: Int =
        context.resources.getDimensionPixelSize(DimenIds.mouse_pointer_offset_x)
    val cursorOffsetY: Int =
        context.resources.getDimensionPixelSize(DimenIds.mouse_pointer_offset_y)
    /**
     * Reused for every update and emitted as the same instance, so holders of an emitted value see
     * it change later.
     */
    internal var cursorPosition = PointF(0f, 0f)
    var isLeftButtonPressed: Boolean by Delegates.distinctObservable(false, LeftButtonPressedObserver(this))
        private set
    var isRightButtonPressed: Boolean by Delegates.distinctObservable(false, RightButtonPressedObserver(this))
        private set

    val onPositionChanged = ObservableState<PointF>(true, PositionObserver(this))
    val onLeftButtonStateChanged = ObservableState<Boolean>(true, LeftButtonStateObserver(this))
    val onRightButtonStateChanged = ObservableState<Boolean>(true, RightButtonStateObserver(this))

    /**
     * Set on ACTION_DOWN by SingleAreaTouchListener; starts as MovingArea, so a press before any
     * touch only marks the moving area view pressed.
     */
    private var currentArea: MouseArea = MouseArea.MovingArea

    override fun releaseCurrentArea() {
        setAreaPressed(currentArea, false)
    }

    override fun pressCurrentArea() {
        setAreaPressed(currentArea, true)
    }

    /**
     * Shifts x right by the amount the view, with its left margin counted on both sides, would
     * pass the parent's right edge. Example: parent width 1000, leftMargin 20 and width 100 give
     * 120. Then left 800 yields delta 40 and x 840, while left 500 yields delta -260, clamped to
     * 0, so x stays 500. y adds systemUiTopInset to top.
     */
    override fun updateCursorPosition(left: Int, top: Int) {
        val parentWidth = (parent as View).width
        val layoutParams = layoutParams as MarginLayoutParams
        val widthWithMargin = layoutParams.leftMargin + width
        val delta = left - parentWidth + widthWithMargin * 2
        val leftOverflow = max(0, delta)
        cursorPosition.set(left + leftOverflow.toFloat(), (top + systemUiTopInset).toFloat())
        onPositionChanged.emit(cursorPosition)
    }

    fun getAreaView(area: MouseArea) : View? {
        return when {
            area == MouseArea.LeftButton -> leftButtonView
            area == MouseArea.RightButton -> rightButtonView
            else -> movingAreaView
        }
    }

    fun updateCursorPositionFromLayout() {
        // dummbo: x,y
        // layout: left, top
        val layoutParams = layoutParams as MarginLayoutParams
        // Removes the margin from the laid-out edge, e.g. left 120 with leftMargin 20 gives x 100.
        val x = left - layoutParams.leftMargin
        val y = top - layoutParams.topMargin
        updateCursorPosition(x, y)
    }

    fun showZoomText(zoom: Float) {
        zoomTextView?.text = context.getString(StringIds.dumbo_mouse_zoom_text, zoom)
        // Cancelling the pending clear first keeps an earlier timer from blanking newer text; only
        // zoom at or below 1 is cleared after 3000 ms, and larger zoom stays shown.
        handler.removeCallbacks(hideZoomRunnable)
        if (zoom <= 1) {
            handler.postDelayed(hideZoomRunnable, 3000)
        }
    }

    fun sendButtonPressedAnalytics(right: Boolean) {
        analytics.logEventWithParam(AnalyticsEvent.DUMBO_MOUSE_BUTTON_PRESSED, AnalyticsParam.BUTTON,
                if (right) "ButtonRight" else "ButtonLeft")
    }

    /**
     * Updates the area view's pressed look, then for button areas sets the matching flag through
     * its observer delegate; the moving area changes only the look.
     */
    fun setAreaPressed(area: MouseArea, pressed: Boolean) {
        val view = getAreaView(area)
        view?.isPressed = pressed
        view?.invalidate()
        area.getButton()?.let {
            when (it) {
                MouseEvent.Button.LEFT -> isLeftButtonPressed = pressed
                MouseEvent.Button.RIGHT -> isRightButtonPressed = pressed
                else -> {
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed only when bounds changed, so layout passes at the same place emit no new
        // position.
        if (changed) {
            updateCursorPositionFromLayout()
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        onSizeChangedListener(width, height, oldWidth, oldHeight)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        // Each added child is searched; the elvis fallback keeps a view found in an earlier child
        // when this child lacks it.
        movingAreaView = child.findViewById<View>(ViewResourceIds.view_dumbo_mouse_moving_area) ?: movingAreaView
        leftButtonView = child.findViewById<View>(ViewResourceIds.view_dumbo_mouse_left_button) ?: leftButtonView
        rightButtonView = child.findViewById<View>(ViewResourceIds.view_dumbo_mouse_right_button) ?: rightButtonView
        zoomTextView = child.findViewById<TextView>(ViewResourceIds.view_dumbo_mouse_zoom_text)?.also {
            FontUtils.applyFontStyle(it, FontUtils.FontStyle.THIN)
        }

        // Listeners are set again after every addition so views found in later children get them;
        // the moving area feeds both the double-tap recognizer and press tracking.
        movingAreaView?.setOnTouchListener(ChainedTouchListener(MultiTapTouchListener(), SingleAreaTouchListener(MouseArea.MovingArea)))
        leftButtonView?.setOnTouchListener(SingleAreaTouchListener(MouseArea.LeftButton))
        rightButtonView?.setOnTouchListener(SingleAreaTouchListener(MouseArea.RightButton))
    }

    /**
     * Returning true for every event keeps the view receiving the rest of the gesture, so the
     * ACTION_UP that clears the press arrives.
     */
    inner class SingleAreaTouchListener(private val area: MouseArea) : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    currentArea = area
                    setAreaPressed(area, true)
                }
                MotionEvent.ACTION_UP -> {
                    setAreaPressed(area, false)
                }
            }
            return true
        }
    }

    inner class MultiTapTouchListener : View.OnTouchListener {
        private val recognizer: MultiTapGestureRecognizer = MultiTapGestureRecognizer(
            context, ::handleMultiTap)
        private val slop = context.resources.getDimensionPixelOffset(DimenIds.gestures_multi_tap_slop)

        init {
            recognizer.setDoubleTapSlop(slop)
            // Recognition counts at most two taps, with the slop read from dimension resources.
            recognizer.setMaxTapCount(2)
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return recognizer.onTouchEvent(event)
        }

        private fun handleMultiTap(gestureRecognizer: GestureRecognizer) {
            val multiTap = gestureRecognizer as MultiTapGestureRecognizer
            // Fires only when the gesture ended with exactly two taps; the point is the
            // margin-adjusted layout position, without the overflow shift or top inset that
            // updateCursorPosition adds.
            if (multiTap.state == GestureRecognizer.GestureState.ENDED
                    && multiTap.tapCount == 2) {
                val layoutParams = layoutParams as MarginLayoutParams
                val x = left - layoutParams.leftMargin
                val y = top - layoutParams.topMargin
                onDoubleClickListener(MouseArea.MovingArea, x, y)
            }
        }
    }

    class ChainedTouchListener(vararg listeners: View.OnTouchListener) : View.OnTouchListener {
        private val listeners: List<View.OnTouchListener> = listeners.asList()
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Every listener sees every event whatever earlier ones returned, and the chain always
            // consumes it.
            listeners.forEach { it.onTouch(v, event) }
            return true
        }
    }

    companion object {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
