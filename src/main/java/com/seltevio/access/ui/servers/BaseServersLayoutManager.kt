/*
 * Lays out RecyclerView items as pages of equal grid cells and reports how many pages the items
 * fill. updateLayout is the entry point: it calls updateColumnsAndRows to pick the grid from the
 * item count, then divides the padded area into cells and stores the page count that pageCount
 * returns. Subclasses can override the grid choice, the page-count setter and the scroll-offset
 * hooks.
 */
package com.seltevio.access.ui.servers

import androidx.recyclerview.widget.RecyclerView

import com.seltevio.access.ui.common.ScrollableRecyclerView

import kotlin.jvm.JvmOverloads

abstract class BaseServersLayoutManager(private val isLandscape: Boolean,
                                        val maxColumnCountPerPage: Int,
                                        val maxRowCountPerPage: Int) : RecyclerView.LayoutManager(), ScrollableRecyclerView.PageCountProvider {

    /**
     * Rejecting non-positive maxima keeps columnsPerPage and rowsPerPage at least 1 after
     * updateColumnsAndRows, so the divisions in updateLayout never divide by zero.
     */
    init {
        if (maxColumnCountPerPage <= 0 || maxRowCountPerPage <= 0) {
            throw IllegalStateException("Values maxColumnCountPerPage and maxRowCountPerPage must be more than 0")
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
    }

    var columnsPerPage = 0
        protected set

    var rowsPerPage = 0
        protected set

    /**
     * Small lists get a smaller grid, capped by the maxima. For example, 2 items give 1 column and
     * 2 rows in portrait, and 2 columns and 1 row in landscape. With maxColumnCountPerPage 1, 3
     * items give 1x2. Zero or five and more items use the full maximum grid.
     */
    open fun updateColumnsAndRows(recycler: RecyclerView.Recycler) {
        val childCount = itemCount
        if (childCount == 1) {
            columnsPerPage = 1
            rowsPerPage = 1
        } else if (childCount == 2) {
            rowsPerPage = if (isLandscape) 1 else 2
            columnsPerPage = if (isLandscape) 2 else 1

            columnsPerPage = Math.min(columnsPerPage, maxColumnCountPerPage)
            rowsPerPage = Math.min(rowsPerPage, maxRowCountPerPage)
        } else if (childCount in 3..4) {
            rowsPerPage = 2
            columnsPerPage = 2

            columnsPerPage = Math.min(columnsPerPage, maxColumnCountPerPage)
            rowsPerPage = Math.min(rowsPerPage, maxRowCountPerPage)
        } else {
            columnsPerPage = maxColumnCountPerPage
            rowsPerPage = maxRowCountPerPage
        }
    }

    val availableHeight: Int
        get() = height - paddingTop - paddingBottom

    val availableWidth: Int
        get() = width - paddingLeft - paddingRight

    var cellWidth: Int = 0
        private set
    var cellHeight: Int = 0
        private set

    /**
     * updateColumnsAndRows must run first because both cell sizes and the page count divide by its
     * results.
     */
    open fun updateLayout(recycler: RecyclerView.Recycler) {
        updateColumnsAndRows(recycler)
        cellWidth = availableWidth / columnsPerPage
        cellHeight = availableHeight / rowsPerPage
        // The page count is rounded up. For example, 7 items on a 2x2 grid give ceil(7/4) = 2
        // pages, and 0 items give 0 pages.
        setPageCount(Math.ceil(itemCount / (columnsPerPage * rowsPerPage).toDouble()).toInt())
    }

    private var pages: Int = 0

    open fun setPageCount(z: Int) {
        pages = z
    }

    override val pageCount: Int
        get() = pages

    /**
     * Both offset hooks return 0 unless a subclass overrides them.
     */
    @JvmOverloads open fun getHorizontalOffset(dx: Int, dy: Int): Int {
        return 0
    }

    @JvmOverloads open fun getVerticalOffset(dx: Int, dy: Int): Int {
        return 0
    }

    companion object {}
}
