/*
 * Turns the view into a horizontal pager whose page is one view width wide. Hovering a finger or a
 * drag near the left or right edge posts a delayed runnable that moves one page that way; leaving
 * the edge zone, lifting or ending the drag cancels it. When a manual drag settles to idle, the
 * view snaps either to the next page in the drag direction or back to the current one. currentPage
 * tracks the page, and onPageChanged is told each time a scroll to a page starts.
 */
package com.seltevio.access.ui.common

import android.view.DragEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING
import kotlin.math.abs
import unnamed.DimenIds

internal class PagedScrollStrategy(view: ScrollableRecyclerView) :
    ScrollableRecyclerView.BaseScrollStrategy(view) {
    private val scrollZoneWidth: Int by lazy {
        recyclerView.resources.getDimensionPixelSize(DimenIds.paging_recycler_view_scroll_zone_width)
    }

    /**
     * The layout manager is cast again on every access, and this throws if it does not implement
     * PageCountProvider.
     */
    val pagedLayoutManager get() = (recyclerView.layoutManager as? ScrollableRecyclerView.PageCountProvider)
        ?: throw IllegalStateException("You must use instance of PagedLayoutManager with PagedScrollStrategy")

    private val pageRunnable = PageRunnable()
    private val pageChangeDelayMillis = 1000L
    var currentPage = 0
        private set
    private var isSettling = false
    private var pagePending = false
    var onPageChanged : (Int) -> Unit = {}
    // No scroll state has been reported yet
    private var lastScrollState = -1

    /**
     * Also rejects the current page, so a request for it does nothing; with zero pages no page is
     * valid.
     */
    private fun isValidPage(page: Int) =
        page >= 0 && page < pagedLayoutManager.pageCount && page != currentPage

    private fun scheduleScrollTo(page: Int): Boolean {
        if (!isValidPage(page)) {
            return false
        }
        // While one scroll is pending, further hovers keep it and do not change its target page.
        if (!pagePending) {
            pagePending = true
            pageRunnable.targetPage = page
            recyclerView.postDelayed(pageRunnable, pageChangeDelayMillis)
        }
        return true
    }

    private inner class PageRunnable(var targetPage: Int = 0) : Runnable {
        override fun run() {
            scrollToPage(targetPage)
            pagePending = false
        }
    }

    override fun onTouchEvent2(e: MotionEvent): Boolean {
        // During a settle that began with a page scroll pending, touches are consumed and never
        // reach RecyclerView.
        if (isSettling) {
            return true
        }
        when (e.action) {
            MotionEvent.ACTION_MOVE -> if (handleEdgeHover(e.x)) {
                return true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> cancelPendingScroll()
        }
        return super.onTouchEvent2(e)
    }

    override fun onScrollStateChanged(state: Int) {
        // Any state change ends the touch block that a SETTLING state with a pending page started.
        isSettling = false
        // Worked example: width 1000, currentPage 2, scroll zone 200. Released at offset 2300, the
        // 300 px gap exceeds the zone, so the page becomes 3 and the view scrolls 700 px; released
        // at 2100, it scrolls back 100 px.
        if (state == SCROLL_STATE_IDLE && lastScrollState == SCROLL_STATE_DRAGGING) {
            val offset = recyclerView.computeHorizontalScrollOffset()
            val targetOffset = currentPage * recyclerView.width
            if (offset != targetOffset) {
                smoothScrollByOffset(computeScrollDistance(offset, targetOffset))
            }
        }
        else if (state == SCROLL_STATE_SETTLING && pagePending) {
            isSettling = true
        }
        lastScrollState = state
    }

    private fun computeScrollDistance(offset: Int, targetOffset: Int): Int {
        return if (isFarScroll(abs(targetOffset - offset))) {
            advancePage(offset, targetOffset)
        } else {
            calculateRemaining(offset, targetOffset)
        }
    }

    private fun advancePage(offset: Int, targetOffset: Int): Int {
        // An offset past the current page's start means the drag went forward, so the page
        // advances; otherwise it goes back.
        return (if (offset > targetOffset) {
            ++currentPage
            recyclerView.width * currentPage
        } else {
            --currentPage
            recyclerView.width * currentPage
        }) - offset
    }

    private fun isFarScroll(distance: Int): Boolean {
        return abs(distance) > scrollZoneWidth
    }

    private fun calculateRemaining(offset: Int, targetOffset: Int): Int {
        return targetOffset - offset
    }

    override fun onDragEvent(event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_LOCATION -> if (handleEdgeHover(event.x)) {
                return true
            }
            DragEvent.ACTION_DRAG_ENDED -> cancelPendingScroll()
        }
        return super.onDragEvent(event)
    }

    private fun handleEdgeHover(x: Float): Boolean {
        if (isSettling) {
            return false
        }
        val hoverX = x.toInt()
        //scroll to left
        var canFiredTimer = false
        if (hoverX >= 0 && hoverX <= scrollZoneWidth) {
            canFiredTimer = scheduleScrollTo(currentPage - 1)
        }
        else {
            //scroll to right
            val leftEdge = recyclerView.width - scrollZoneWidth
            val rightEdge = recyclerView.width
            if (hoverX >= leftEdge && hoverX <= rightEdge) {
                canFiredTimer = scheduleScrollTo(currentPage + 1)
            }
        }
        if (!canFiredTimer) {
            cancelPendingScroll()
        }
        return canFiredTimer
    }

    /**
     * Flings are dropped, and the snap after the drag decides the page.
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        return false
    }

    private fun scrollByOffset(offset: Int){
        recyclerView.scrollBy(offset, 0)
        onPageChanged(currentPage)
    }
    private fun smoothScrollByOffset(offset: Int){
        recyclerView.smoothScrollBy(offset, 0)
        // Called as the smooth scroll starts, not when it ends.
        onPageChanged(currentPage)
    }

    override fun reset() {
        super.reset()
        // Jumps to page 0 without animation; when already on page 0 nothing moves.
        scrollToPage(page = 0, smooth = false)
    }

    @JvmOverloads
    fun scrollToPage(page: Int, smooth: Boolean = true) {
        if (isValidPage(page)) {
            val offset = recyclerView.width * page
            val targetOffset = currentPage * recyclerView.width
            currentPage = page
            // Example: width 1000, currentPage 1, page 3 gives dx = 3000 - 1000 = 2000.
            val dx = offset - targetOffset
            if (smooth) {
                smoothScrollByOffset(dx)
            }
            else {
                scrollByOffset(dx)
            }
        }
    }

    private fun cancelPendingScroll() {
        if (pagePending) {
            pagePending = false
            recyclerView.removeCallbacks(pageRunnable)
        }
    }
}
