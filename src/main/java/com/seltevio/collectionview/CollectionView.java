/*
 * Shows items from a DataSource in a scrolling area, creating views only for the items that the
 * CollectionItemLayout places in the visible region and reusing removed views through a
 * ViewRecycler. layoutChildren runs on every layout pass and every real scroll. It refreshes the
 * content size and visible rectangle, asks the layout for the item window, and removes views whose
 * item left the window or changed type. It then creates and binds views for the new slots, and
 * measures and centers each child in its item rect. A DataSetObserver, registered only while
 * attached, either marks data as changed so kept views are rebound, or drops every view. All
 * layout-params handling is delegated to the collection layout, so one must be set before any
 * child is added.
 */
package com.seltevio.collectionview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.CollectionItemLayout;
import unnamed.DataSource;
import unnamed.ItemWindow;
import unnamed.R;
import unnamed.ViewRecycler;

public class CollectionView extends AbstractScrollView {
    private final ViewRecycler viewRecycler = new ViewRecycler();
    /**
     * Scratch point filled by computeContentSize and then passed to setContentSize.
     */
    private final Point contentSize = new Point();
    /**
     * The view's own bounds in local coordinates, as of the last onLayout.
     */
    private final Rect layoutArea = new Rect();
    /**
     * The visible region in content coordinates: padding removed and shifted by the scroll.
     */
    private final Rect contentArea = new Rect();
    /**
     * Filled by layoutItems with the visible item indices and the slots that still need a view.
     */
    private final ItemWindow itemWindow = new ItemWindow();
    private CollectionItemLayout collectionLayout;
    private DataSource dataSource;
    /**
     * Guards against re-entry, since setContentSize in updateLayoutBounds can clamp the scroll,
     * which fires onScrollChanged, which calls layoutChildren again.
     */
    private boolean inLayout;
    private boolean attached;
    /**
     * Set by onChanged so the next layoutChildren rebinds kept views. It is cleared in that pass's
     * finally block.
     */
    private boolean dataChanged;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            CollectionView.this.onDataChanged();
        }

        @Override
        public void onInvalidated() {
            CollectionView.this.onDataInvalidated();
        }
    };

    public CollectionView(Context context) {
        this(context, null);
    }

    public CollectionView(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.Widget_CollectionView);
    }

    public CollectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CollectionItemLayout getCollectionLayout() {
        return collectionLayout;
    }

    /**
     * Only stores the layout; it is picked up on the next onLayout.
     */
    public void setCollectionLayout(CollectionItemLayout collectionLayout) {
        this.collectionLayout = collectionLayout;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * The observer is unregistered only when attached, because that is the only time it is
     * registered. onDataInvalidated runs before the swap, so the old source's views and cached
     * views are all dropped. The recycler is sized to the new source's view-type count.
     */
    public void setDataSource(DataSource dataSource) {
        if (this.dataSource != null && attached) {
            this.dataSource.unregisterDataSetObserver(dataSetObserver);
        }
        onDataInvalidated();
        this.dataSource = dataSource;
        if (dataSource == null) {
            viewRecycler.dispose();
        } else {
            if (attached) {
                this.dataSource.registerDataSetObserver(dataSetObserver);
            }
            viewRecycler.setViewTypeCount(this.dataSource.getViewTypeCount());
        }
    }

    public int getItemCount() {
        return dataSource == null ? 0 : dataSource.getCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attachment, so a detached view holds no observer on its source.
        attached = true;
        if (dataSource != null) {
            dataSource.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dataSource != null) {
            dataSource.unregisterDataSetObserver(dataSetObserver);
        }
        attached = false;
        // Cached views are dropped on detach; kept children stay.
        viewRecycler.clear();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // super has already recomputed the page size and max scroll. The layout is invalidated
        // only when updateSize reports a change.
        if (collectionLayout != null && collectionLayout.updateSize(w, h)) {
            collectionLayout.invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (collectionLayout != null) {
            collectionLayout.prepareLayout();
            // Set before layoutChildren, which derives contentArea from it.
            layoutArea.set(0, 0, r - l, b - t);
            layoutChildren();
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every real scroll, because scrollTo skips unchanged positions, so items appear
        // as they scroll into view.
        layoutChildren();
    }

    private void updateLayoutBounds() {
        if (collectionLayout == null) {
            setContentSize(0, 0);
        } else {
            collectionLayout.computeContentSize(contentSize);
            setContentSize(contentSize.x, contentSize.y);
        }
        // Reads the scroll after setContentSize may have clamped it. For example, a 500x800 view
        // with 10 px padding scrolled to (0, 1200) gives contentArea (10, 1210, 490, 1990).
        contentArea.set(layoutArea.left + getPaddingLeft() + getScrollX(),
                layoutArea.top + getPaddingTop() + getScrollY(),
                layoutArea.right - getPaddingRight() + getScrollX(),
                layoutArea.bottom - getPaddingBottom() + getScrollY());
    }

    private void layoutChildren() {
        if (inLayout) {
            return;
        }
        inLayout = true;
        try {
            updateLayoutBounds();
            // While detached, the bounds are kept current but no views are built.
            if (!attached) {
                return;
            }
            if (collectionLayout == null || dataSource == null) {
                removeAllViewsInLayout();
                return;
            }
            collectionLayout.layoutItems(contentArea, itemWindow);

            // Remove or rebind all previously created views
            int i;
            // Walks backwards because removing a child shifts the indices of later children.
            for (i = getChildCount() - 1; i >= 0; --i) {
                View child = getChildAt(i);
                assert child != null;
                CollectionItemLayout.LayoutParams lp = (CollectionItemLayout.LayoutParams) child.getLayoutParams();
                assert lp != null;
                // A view is kept only if its item is still in the window and still has the same
                // view type; otherwise it goes to the recycler.
                if (dataSource.getItemViewType(lp.index) != lp.viewType
                        || !itemWindow.contains(lp.index)) {
                    removeViewsInLayout(i, 1);
                    viewRecycler.recycle(child);
                } else {
                    if (dataChanged) {
                        dataSource.bindView(lp.index, child);
                    }
                    collectionLayout.layoutItem(lp);
                }
            }
            // Create new views where needed
            for (i = 0; i < itemWindow.needsView.length; i++) {
                if (itemWindow.needsView[i]) {
                    int index = itemWindow.itemIndices[i];
                    int viewType = dataSource.getItemViewType(index);
                    View view = obtainView(index, viewType);
                    ViewGroup.LayoutParams vlp = view.getLayoutParams();
                    if (vlp == null) {
                        vlp = createDefaultLayoutParams();
                    }
                    // preventRequestLayout avoids triggering another layout pass from inside this
                    // one. ViewGroup routes the params through checkLayoutParams and
                    // generateLayoutParams, which makes the cast below hold.
                    addViewInLayout(view, -1, vlp, true);
                    CollectionItemLayout.LayoutParams lp = (CollectionItemLayout.LayoutParams) view.getLayoutParams();
                    lp.index = index;
                    lp.viewType = viewType;
                    collectionLayout.layoutItem(lp);
                }
            }
            // Measure children
            int count = getChildCount();
            for (i = 0; i < count; i++) {
                View child = getChildAt(i);
                assert child != null;
                CollectionItemLayout.LayoutParams lp = (CollectionItemLayout.LayoutParams) child.getLayoutParams();
                assert lp != null;
                // Measures against the item rect's exact size; the child's own layout params can
                // still make it smaller.
                measureChild(child,
                        MeasureSpec.makeMeasureSpec(lp.rect.width(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(lp.rect.height(), MeasureSpec.EXACTLY));
            }
            // Layout children
            count = getChildCount();
            for (i = 0; i < count; i++) {
                View child = getChildAt(i);
                assert child != null;
                CollectionItemLayout.LayoutParams layoutParams = (CollectionItemLayout.LayoutParams) child.getLayoutParams();
                assert layoutParams != null;
                Rect itemRect = layoutParams.rect;
                int childWidth = itemRect.width();
                int childHeight = itemRect.height();
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                // A child smaller than its rect is centered in it. For example, a 100x100 rect at
                // (0,0) with a measured size of 60x100 gives left 20 and right 80.
                int width = Math.min(childWidth, measuredWidth);
                int height = Math.min(childHeight, measuredHeight);
                int left = itemRect.left + (childWidth - width) / 2;
                int top = itemRect.top + (childHeight - height) / 2;
                int right = left + width;
                int bottom = top + height;
                child.layout(left, top, right, bottom);
            }
        } finally {
            // This also runs on the early returns, so dataChanged is cleared even when no views
            // were rebound.
            inLayout = false;
            dataChanged = false;
        }
    }

    /**
     * Takes a recycled view of this type if one is available, otherwise asks the source for a new
     * one. Either way the view is bound to the index before it is returned.
     */
    private View obtainView(int index, int viewType) {
        assert dataSource != null;
        View view = viewRecycler.getRecycledView(viewType);
        if (view == null) {
            view = dataSource.createView(viewType, this);
        }
        dataSource.bindView(index, view);
        return view;
    }

    /**
     * This and the three hooks below delegate to the collection layout, which must be set.
     */
    public CollectionItemLayout.LayoutParams createLayoutParams(AttributeSet attributeSet) {
        assert collectionLayout != null;
        return collectionLayout.createLayoutParams(getContext(), attributeSet);
    }

    protected CollectionItemLayout.LayoutParams createDefaultLayoutParams() {
        assert collectionLayout != null;
        return collectionLayout.createDefaultLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        assert collectionLayout != null;
        return collectionLayout.checkLayoutParams(layoutParams);
    }

    protected CollectionItemLayout.LayoutParams convertLayoutParams(ViewGroup.LayoutParams layoutParams) {
        assert collectionLayout != null;
        return collectionLayout.convertLayoutParams(layoutParams);
    }

    private void onDataChanged() {
        if (collectionLayout != null) {
            // Without a layout, the change is not recorded at all.
            dataChanged = true;
            collectionLayout.invalidate();
        }
    }

    private void onDataInvalidated() {
        // Discards both the cached views and the current children. When there is no layout to
        // invalidate, a layout is requested directly.
        viewRecycler.clear();
        removeAllViews();
        if (collectionLayout != null) {
            collectionLayout.invalidate();
        } else {
            requestLayout();
        }
    }

    /**
     * ViewGroup's layout-params hooks, routed to the collection layout.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return createLayoutParams(attributeSet);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return convertLayoutParams(layoutParams);
    }
}
