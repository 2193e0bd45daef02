/*
 * Lays out every adapter item into pages of a grid that scroll together either horizontally or
 * vertically, one page per full width or height of the view. Grid geometry is derived on each read
 * from the item size, margins and padding, so setItemSize and setCellSpacing only store values and
 * request layout. Reading pageCount recomputes the count, which may pull scrollOffset back and
 * emit on pageCountEvents. Scrolling moves all children by the accepted delta and keeps the total
 * in scrollOffset, which layout subtracts from each position.
 */
package com.seltevio.access.ui.remote.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.common.ScrollableRecyclerView
import kotlin.properties.Delegates
import unnamed.ObservableState

internal class DashboardLayoutManager : RecyclerView.LayoutManager(), ScrollableRecyclerView.PageCountProvider {

    private var scrollOffset = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var gridColumns = 0
    private var gridRows = 0

    private var horizontalMargin = 0
    private var verticalMargin = 0

    private var _pageCount by Delegates.observable(0) { _, old, new ->
        if (new == old) return@observable
        // Pulls the offset back to the last remaining page: with pageLength 1000, offset 2000 and
        // a new count of 2, it becomes 1000.
        if (scrollOffset >= pageLength * new)
            scrollOffset = Math.max(0, (new - 1) * pageLength)
        pageCountEvents.emit(new)
    }

    private val pageCountEvents = ObservableState<Int>()

    var isVertical by Delegates.observable(false) { _, old, _ ->
        if (old) offsetChildrenVertical(-scrollOffset) else offsetChildrenHorizontal(-scrollOffset)
        scrollOffset = 0
    }

    fun getPageCountEvents(): ObservableState<Int> {
        return pageCountEvents
    }

    fun setCellSpacing(horizontal: Int, vertical: Int) {
        horizontalMargin = horizontal
        verticalMargin = vertical
        requestLayout()
    }

    fun setItemSize(width: Int, height: Int) {
        itemWidth = width
        itemHeight = height
        requestLayout()
    }

    fun setGridSize(columns: Int, rows: Int) {
        gridColumns = columns
        // Read only by onMeasure.
        gridRows = rows
    }


    override val pageCount: Int
        get() {
            // Reading pageCount recomputes it, and a new count fires pageCountEvents through the
            // delegate. For example, 10 items at 4 per page gives 3 pages.
            _pageCount = if (itemsPerPage > 0) Math.ceil(itemCount.toDouble() / itemsPerPage).toInt() else 0
            return _pageCount
        }

    private val pageLength: Int
        get() = if (isVertical) height else width

    private val pageSize: Int
        get() = if (pageCount > 0) pageLength / pageCount else 0

    /**
     * With a width of 1000 and 3 pages, pageSize is 333 and scrollRange is 333 + 2000 = 2333,
     * while clampScrollDelta allows offsets up to 2000.
     */
    private val scrollRange: Int
        get() = pageSize + Math.max(0, (pageCount - 1) * pageLength)


    private val availableHeight: Int
        get() = height - paddingTop - paddingBottom


    private val availableWidth: Int
        get() = width - paddingLeft - paddingRight


    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(-1, -1)
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // Without a fixed grid the items are laid out in a near-square grid
        val rows = if (gridColumns == 0 && gridRows == 0) {
            // With 10 items and no grid set, outerSquare is ceil(sqrt(10)) = 4 and innerSquare is
            // ceil(10 / 4) = 3; the first value multiplies cellHeight and the second cellWidth.
            val outerSquare = if (itemCount == 0) 0 else Math.ceil(Math.sqrt(itemCount.toDouble())).toInt()
            val innerSquare = if (itemCount == 0) 0 else Math.ceil(itemCount.toDouble() / outerSquare).toInt()
            outerSquare to innerSquare
        } else gridColumns to gridRows
        val reqWidth = rows.second * cellWidth + paddingLeft + paddingRight
        val reqHeight = rows.first * cellHeight + paddingTop + paddingBottom

        // chooseSize resolves each requested size against the parent's measure spec and the
        // minimum size.
        setMeasuredDimension(chooseSize(widthSpec, reqWidth, minimumWidth),
                chooseSize(heightSpec, reqHeight, minimumHeight))
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every child is scrapped, then each item on every page is bound and placed again, not
        // only the visible ones, so the offsets applied by scrolling act on all of them.
        detachAndScrapAttachedViews(recycler)
        for (page in 0 until pageCount) {
            for (col in 0 until columnsPerPage) {
                for (row in 0 until itemsPerColumn) {
                    // Within a page row advances fastest and picks the x slot while col picks the
                    // y slot: with 4 per row and 8 per page, index 13 is page 1, col 1, row 1.
                    val index = page * itemsPerPage + col * itemsPerColumn + row
                    // Items are placed in index order, so the first index past the end finishes
                    // the whole layout.
                    if (index >= itemCount) return

                    val view = recycler.getViewForPosition(index)

                    val x: Int
                    val y: Int

                    if (isVertical) {
                        x = paddingLeft + cellSlotWidth * row + columnCenteringOffset + horizontalMargin
                        y = page * pageLength + paddingTop + cellSlotHeight * col + rowCenteringOffset + verticalMargin - scrollOffset
                    } else {
                        x = page * pageLength + paddingLeft + cellSlotWidth * row + columnCenteringOffset + horizontalMargin - scrollOffset
                        y = paddingTop + cellSlotHeight * col + rowCenteringOffset + verticalMargin
                    }

                    addView(view)
                    // Reports all but itemWidth by itemHeight of this view as already used, which
                    // bounds the child's measure spec by that cell size.
                    measureChildWithMargins(view, width - itemWidth, height - itemHeight)

                    layoutDecoratedWithMargins(view, x, y, x + itemWidth, y + itemHeight)
                }
            }
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return !isVertical
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val delta = clampScrollDelta(dx)
        scrollOffset += delta
        offsetChildrenHorizontal(-delta)
        return delta
    }

    override fun canScrollVertically(): Boolean {
        return isVertical
    }

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return pageSize
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        return scrollOffset
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        return scrollRange
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        return pageSize
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return scrollOffset
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        return scrollRange
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val delta = clampScrollDelta(dy)
        scrollOffset += delta
        offsetChildrenVertical(-delta)
        return delta
    }

    // Rejects a scroll that would leave the range of the pages
    private fun clampScrollDelta(delta: Int): Int {
        // A delta that would pass either end is refused whole rather than cut short: with
        // pageLength 1000, 3 pages and offset 1800, a delta of 300 returns 0.
        if (childCount == 0 || pageCount == 0) return 0
        val newScroll = scrollOffset + delta
        return if (newScroll < 0 || newScroll > pageLength * (pageCount - 1))
            0
        else
            delta
    }

    /**
     * Number of whole cellHeight steps in the padded height; itemsPerColumn does the same with
     * cellWidth across the padded width.
     */
    private val columnsPerPage: Int
        get() = if (cellHeight > 0) availableHeight / cellHeight else 0

    private val itemsPerColumn: Int
        get() = if (cellWidth > 0) availableWidth / cellWidth else 0

    private val itemsPerPage: Int
        get() = columnsPerPage * itemsPerColumn

    private val cellWidth: Int
        get() = itemWidth + 2 * horizontalMargin

    private val cellHeight: Int
        get() = itemHeight + 2 * verticalMargin

    /**
     * Leftover space is split evenly between slots and each cell is centered in its slot: a padded
     * width of 450 with cellWidth 100 gives 4 slots of 112 and an offset of 6.
     */
    private val cellSlotWidth: Int
        get() = if (itemsPerColumn > 0) availableWidth / itemsPerColumn else 0

    private val cellSlotHeight: Int
        get() = if (columnsPerPage > 0) availableHeight / columnsPerPage else 0

    private val rowCenteringOffset: Int
        get() = (cellSlotHeight - cellHeight) / 2
    private val columnCenteringOffset: Int
        get() = (cellSlotWidth - cellWidth) / 2
}
