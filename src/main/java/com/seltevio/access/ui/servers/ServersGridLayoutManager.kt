package com.seltevio.access.ui.servers

import androidx.recyclerview.widget.RecyclerView

/**
 * The computers grid: pages of cells side by side, scrolled sideways. Item i sits on page
 * i / (columns * rows), in row-major order within its page; only the items on visible pages are
 * laid out.
 */
class ServersGridLayoutManager(isLandscape: Boolean, maxColumnCountPerPage: Int, maxRowCountPerPage: Int) :
    BaseServersLayoutManager(isLandscape, maxColumnCountPerPage, maxRowCountPerPage) {

    private var scrollX = 0

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || availableWidth <= 0 || availableHeight <= 0) {
            scrollX = 0
            return
        }
        updateLayout(recycler)
        scrollX = scrollX.coerceIn(0, maxScroll())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = (scrollX + dx).coerceIn(0, maxScroll()) - scrollX
        if (consumed != 0) {
            scrollX += consumed
            detachAndScrapAttachedViews(recycler)
            fill(recycler)
        }
        return consumed
    }

    /** The distance to scroll so that the page holding the item comes into view. */
    override fun getHorizontalOffset(dx: Int, dy: Int): Int {
        if (columnsPerPage == 0 || rowsPerPage == 0) return 0
        return dx / (columnsPerPage * rowsPerPage) * availableWidth - scrollX
    }

    private fun maxScroll() = (pageCount - 1).coerceAtLeast(0) * availableWidth

    private fun fill(recycler: RecyclerView.Recycler) {
        val perPage = columnsPerPage * rowsPerPage
        for (position in 0 until itemCount) {
            val page = position / perPage
            val cell = position % perPage
            val left = paddingLeft + page * availableWidth + (cell % columnsPerPage) * cellWidth - scrollX
            if (left + cellWidth <= 0 || left >= width) continue
            val top = paddingTop + (cell / columnsPerPage) * cellHeight
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, width - cellWidth, height - cellHeight)
            layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + cellHeight)
        }
    }
}
