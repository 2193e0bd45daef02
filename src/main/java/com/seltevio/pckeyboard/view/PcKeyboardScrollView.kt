package com.seltevio.pckeyboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView
import kotlin.math.abs

/**
 * A [HorizontalScrollView] that uses hold-to-resolve gesture disambiguation.
 *
 * Key taps are held briefly (200ms) before forwarding to the child, giving time
 * to determine if the gesture is a tap (→ forward to child) or a drag (→ handle
 * as scroll). If the finger moves beyond touch slop or lifts before the timeout,
 * the gesture resolves immediately.
 */
class PcKeyboardScrollView : HorizontalScrollView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * True means the gesture is a drag (pan). False means the gesture is a tap (press).
     */
    private var isDragging = false

    private var isIntercepted = false

    /**
     * False while the gesture is pending. Becomes true on ACTION_MOVE beyond the touch slop,
     * on ACTION_UP/ACTION_POINTER_UP, or when the hold timer expires.
     */
    private var isDetected = false

    var onSizeChangedListener: (width: Int, height: Int, oldWidth: Int, oldHeight: Int) -> Unit =
        { _, _, _, _ -> }

    private val holdDelayMs = 200

    private val pendingEvents = mutableListOf<MotionEvent>()

    /**
     * Timer expiry means the finger stayed within slop long enough, so the gesture counts as a
     * tap.
     */
    private val handler = Handler { message ->
        isDragging = false
        setDetected(true)
        true
    }

    private fun queueEvent(view: PcKeyboardScrollView, event: MotionEvent) {
        view.pendingEvents.add(MotionEvent.obtain(event))
    }

    private fun setDetected(value: Boolean) {
        // Any resolution cancels the pending hold timer, so a gesture is resolved at most once per
        // start.
        handler.removeCallbacksAndMessages(null)

        isDetected = value

        if (value) {
            // Queued events are replayed in arrival order, so the chosen target sees the gesture
            // from its start.
            pendingEvents.forEach { routeEvent(it) }
        } else {
            isIntercepted = false
            isDragging = false
            // Copies made by MotionEvent.obtain are recycled here when a new gesture starts, not
            // when they are replayed.
            pendingEvents.forEach { it.recycle() }
            pendingEvents.clear()

            // Arms the hold timer; if nothing resolves the gesture within holdDelayMs, the handler
            // treats it as a tap.
            handler.sendEmptyMessageDelayed(0, holdDelayMs.toLong())
        }
    }

    fun routeEvent(event: MotionEvent): Boolean {
        return when {
            // Events for an unresolved gesture are reported as not consumed.
            !isDetected -> false

            isDragging -> {
                if (!isIntercepted) {
                    // Interception is asked once per gesture; after it returns true, later events
                    // go straight to onTouchEvent.
                    isIntercepted = onInterceptTouchEvent(event)
                }
                isIntercepted && onTouchEvent(event)
            }

            else -> {
                val child = getChildAt(0)
                // Shifts the event from this view's coordinates into the child's, accounting for
                // the current scroll offset.
                val dx = (scrollX - child.left).toFloat()
                val dy = (scrollY - child.top).toFloat()
                event.offsetLocation(dx, dy)
                val consumed = child.dispatchTouchEvent(event)
                // Restores the original location because the same event object may be used again
                // by the caller.
                event.offsetLocation(-dx, -dy)
                consumed
            }
        }
    }

    @SuppressLint("Recycle")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val type = event.actionMasked

        val isStart = type == MotionEvent.ACTION_DOWN || type == MotionEvent.ACTION_POINTER_DOWN
        if (isStart) {
            setDetected(false)
            queueEvent(this, event)

            // The start is always claimed so that this view keeps receiving the rest of the
            // gesture.
            return true
        } else {
            if (!isDetected) {
                // Only start events return early, so a pending gesture always has its first queued
                // event at index 0 here.
                val origin = pendingEvents[0]
                // Only horizontal travel counts toward a drag; vertical movement never resolves
                // the gesture early.
                val diff = abs(event.x - origin.x)
                val isDone = (type == MotionEvent.ACTION_UP || type == MotionEvent.ACTION_POINTER_UP)
                val isDrag = diff > ViewConfiguration.get(context).scaledTouchSlop

                isDragging = isDrag

                if (isDrag || isDone) {
                    setDetected(true)
                } else {
                    queueEvent(this, event)
                }
            }

            return routeEvent(event)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        onSizeChangedListener(width, height, oldWidth, oldHeight)
    }

}
