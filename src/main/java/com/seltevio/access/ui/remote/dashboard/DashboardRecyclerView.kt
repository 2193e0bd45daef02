/*
 * Lays dashboard items out either as a horizontally paged grid or as a vertically scrolling list.
 * Setting viewMode picks the scroll strategy and the orientation of the view's own layout manager,
 * then calls applyViewModeLayout. That method reads padding, cell spacing and item size from
 * dimension resources and pushes them to the layout manager. The layout is re-applied on every
 * size change, because the list item width comes from the view's current width.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.util.AttributeSet
import com.seltevio.access.ui.common.ContinuousScrollStrategy
import com.seltevio.access.ui.common.PagedScrollStrategy
import kotlin.properties.Delegates
import unnamed.DimenIds

class DashboardRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : NestedRecyclerView(context, attrs, defStyleAttr) {

    enum class ViewMode {
        GridMode, LinearMode
    }

    private val layoutManager = DashboardLayoutManager()

    // Switching the mode swaps the scroll strategy and orientation, then re-applies the layout
    var viewMode: ViewMode by Delegates.observable(ViewMode.GridMode) { _, _, newValue ->
        when (newValue) {
            ViewMode.GridMode -> {
                scrollStrategy = PagedScrollStrategy(this@DashboardRecyclerView)
                layoutManager.isVertical = false
            }

            ViewMode.LinearMode -> {
                scrollStrategy = ContinuousScrollStrategy(this@DashboardRecyclerView)
                layoutManager.isVertical = true
            }
        }
        applyViewModeLayout()
    }

    init {
        // The observable delegate does not run its callback for its initial value, so the paged
        // strategy is set here to match the default GridMode.
        scrollStrategy = PagedScrollStrategy(this)
        setLayoutManager(layoutManager)
    }

    fun applyViewModeLayout() {
        when (viewMode) {
            ViewMode.GridMode -> {
                val pagePadding = resources.getDimensionPixelSize(DimenIds.dashboard_page_padding)
                // Grid mode pads the left, top and right sides, but not the bottom.
                setPadding(pagePadding, pagePadding, pagePadding, 0)
                val cellSpacing = resources.getDimensionPixelSize(DimenIds.dashboard_item_padding)
                layoutManager.setCellSpacing(cellSpacing, cellSpacing)
                val itemWidth = resources.getDimensionPixelSize(DimenIds.dashboard_item_width)
                val itemHeight = resources.getDimensionPixelSize(DimenIds.dashboard_item_height)
                layoutManager.setItemSize(itemWidth, itemHeight)
            }

            ViewMode.LinearMode -> {
                val pagePadding = resources.getDimensionPixelSize(DimenIds.dashboard_linear_page_padding)
                setPadding(pagePadding, 0, pagePadding, 0)
                val cellSpacing = resources.getDimensionPixelSize(DimenIds.dashboard_linear_item_padding)
                layoutManager.setCellSpacing(cellSpacing, cellSpacing)
                // Items fill the width after spacing and padding on both sides, e.g. 1080 - 16*2 -
                // 24*2 = 1000 pixels.
                val itemWidth = width - cellSpacing * 2 - pagePadding * 2
                val itemHeight = resources.getDimensionPixelSize(DimenIds.dashboard_linear_item_height)
                layoutManager.setItemSize(itemWidth, itemHeight)
            }
        }
    }

    /**
     * Runs applyViewModeLayout again because the list item width depends on width.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyViewModeLayout()
    }
}
