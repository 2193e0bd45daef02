/*
 * A CollectionView that accepts platform drag events and reports the insertion index where an item
 * was dropped. While a drag is over the content, it finds the item under or nearest the pointer
 * and places a vertical drop indicator at that item's left or right edge, recording index or index
 * + 1. Left and right EdgeScrollZones page-scroll the view while a drag hovers over them; they are
 * enabled only when scrolling that way is possible and are disabled during scrolls. On ACTION_DROP
 * with a recorded index, OnItemDroppedListener gets the drag's local state and that index.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;

import com.seltevio.access.R;
import com.seltevio.collectionview.CollectionView;

import unnamed.AppResources;
import unnamed.CollectionItemLayout;
import unnamed.EdgeScrollZone;

public class ReorderableCollectionView extends CollectionView {
    public interface OnItemDroppedListener {
        void onItemDropped(ReorderableCollectionView view, Object payload, int droppedIndex);
    }

    private final Drawable dropIndicator;
    private final EdgeScrollZone leftEdgeZone;
    private final EdgeScrollZone rightEdgeZone;
    /**
     * Pixel width of each edge zone.
     */
    private final int edgeZoneWidth;
    private final int dropIndicatorWidth;
    private float dragX;
    private float dragY;
    private boolean dragOverContent;
    /**
     * -1 means no drop position has been found during the current drag.
     */
    private int dropIndex = -1;
    private boolean dragEnabled = true;
    private OnItemDroppedListener droppedListener;

    public ReorderableCollectionView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs,
                AppResources.Styleables.ReorderableCollectionView, defStyleAttr, defStyleAttr);
        assert a != null;

        // Attributes are read by position in the styleable array: 0 zone width, 1 and 2 zone
        // drawables, 3 indicator width, 4 indicator drawable.
        edgeZoneWidth = a.getDimensionPixelSize(0, 0);

        Drawable leftDrawable = a.getDrawable(1);
        Drawable rightDrawable = a.getDrawable(2);

        dropIndicatorWidth = a.getDimensionPixelOffset(3, 0);
        Drawable dropIndicatorDrawable = a.getDrawable(4);

        a.recycle();

        // Hovering the left zone scrolls one page back (-1) and the right zone one page forward
        // (+1).
        leftEdgeZone = new EdgeScrollZone(this, leftDrawable, 1000);
        leftEdgeZone.setEdgeScrollListener(new EdgeScrollZone.EdgeScrollListener() {
            @Override
            public void onEdgeScroll(EdgeScrollZone scrollZone) {
                scrollByPages(-1, 0);
            }
        });

        rightEdgeZone = new EdgeScrollZone(this, rightDrawable, 1000);
        rightEdgeZone.setEdgeScrollListener(new EdgeScrollZone.EdgeScrollListener() {
            @Override
            public void onEdgeScroll(EdgeScrollZone scrollZone) {
                scrollByPages(1, 0);
            }
        });

        // The zones have no rect yet at this point; onSizeChanged sets them and re-runs this.
        updateEdgeZones();

        if (dropIndicatorDrawable != null) {
            dropIndicator = dropIndicatorDrawable;
        } else {
            // Falls back to an opaque white indicator when the style gives no drawable.
            dropIndicator = new ColorDrawable(0xFFffffff);
        }

        dropIndicator.setVisible(false, false);
        // Setting the callback lets the indicator ask this view for redraws, which verifyDrawable
        // must accept.
        dropIndicator.setCallback(this);
    }

    public ReorderableCollectionView(final Context context) {
        this(context, null);
    }

    public ReorderableCollectionView(final Context context, AttributeSet attrs) {
        this(context, attrs, R.style.Widget_ReorderableCollectionView);
    }

    public void setOnDroppedListener(OnItemDroppedListener droppedListener) {
        this.droppedListener = droppedListener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Zones are kept in viewport coordinates. Example: w 1080 with a zone width of 48 gives
        // left 0..48 and right 1032..1080.
        leftEdgeZone.setRect(0, 0, edgeZoneWidth, h);
        rightEdgeZone.setRect(w - edgeZoneWidth, 0, w, h);

        updateEdgeZones();
    }

    @Override
    public void onContentSizeChanged(int w, int h, int oldw, int oldh) {
        super.onContentSizeChanged(w, h, oldw, oldh);
        updateEdgeZones();
    }

    @Override
    public void onScrollStarted() {
        super.onScrollStarted();

        // While a page scroll runs, the indicator is hidden and the zones are off so a stale
        // position isn't shown. onScrollEnded recomputes both from the last drag point.
        hideDropIndicator();

        leftEdgeZone.setEnabled(false);
        rightEdgeZone.setEnabled(false);
    }

    @Override
    public void onScrollEnded() {
        super.onScrollEnded();

        updateEdgeZones();
        updateDropIndicator();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // During an active scroll the update waits for onScrollEnded.
        if (!isScrolling()) {
            updateEdgeZones();
        }
    }

    private void updateEdgeZones() {
        leftEdgeZone.setEnabled(canScrollHorizontally(-1));
        rightEdgeZone.setEnabled(canScrollHorizontally(1));
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        // Drawables not owned by a child must be recognised here, or their invalidateSelf calls
        // won't redraw this view.
        return super.verifyDrawable(drawable) || dropIndicator == drawable ||
                leftEdgeZone.getDrawable() == drawable ||
                rightEdgeZone.getDrawable() == drawable;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Translating by the scroll offset keeps the zones and indicator, whose bounds are
        // viewport-relative, fixed on screen while content scrolls.
        int saved = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        leftEdgeZone.draw(canvas);
        rightEdgeZone.draw(canvas);
        if (dropIndicator.isVisible()) {
            dropIndicator.draw(canvas);
        }
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean dispatchDragEvent(DragEvent event) {
        // Super's result is ignored; the return value is decided below. Both zones see every event
        // first, so their hover state is current at DRAG_LOCATION.
        super.dispatchDragEvent(event);

        leftEdgeZone.handleDragEvent(event);
        rightEdgeZone.handleDragEvent(event);

        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // The DRAG_STARTED return value tells the platform whether this view receives the
                // rest of the drag.
                dropIndex = -1;
                hideDropIndicator();
                return dragEnabled;

            case DragEvent.ACTION_DRAG_LOCATION:
                dragX = event.getX();
                dragY = event.getY();
                // Over an edge zone, updateDropIndicator does nothing, so the last indicator and
                // dropIndex stay as they were.
                dragOverContent = !leftEdgeZone.isHovered() && !rightEdgeZone.isHovered();
                updateDropIndicator();
                return true;

            case DragEvent.ACTION_DROP:
            case DragEvent.ACTION_DRAG_ENDED:
            case DragEvent.ACTION_DRAG_EXITED:
                dragOverContent = false;
                hideDropIndicator();
                // dropIndex comes from the last location update and stays -1 if no item was ever
                // found.
                if (event.getAction() == DragEvent.ACTION_DROP && dropIndex != -1 && droppedListener != null) {
                    droppedListener.onItemDropped(this, event.getLocalState(), dropIndex);
                }
                return true;

            case DragEvent.ACTION_DRAG_ENTERED:
                return true;
        }

        return false;
    }

    private void updateDropIndicator() {
        if (dragOverContent) {
            // Drag coordinates are relative to the view; adding the scroll offset gives content
            // coordinates for the hit test, and subtracting it below converts back for drawing.
            View item = findItemAt((int)dragX + getScrollX(), (int)dragY + getScrollY());

            if (item != null) {
                CollectionItemLayout.LayoutParams layoutParams = (CollectionItemLayout.LayoutParams)item.getLayoutParams();
                assert layoutParams != null;

                Rect frame = layoutParams.bounds;
                int left;

                // The drop goes before the item when the pointer is above its top or left of its
                // centre, otherwise after it. Example: frame 200..400, scroll 0, indicator width
                // 8: dragX 250 gives index with the indicator at 196, and dragX 350 gives index +
                // 1 at 396.
                if (dragY < frame.top - getScrollY() || dragX < frame.centerX() - getScrollX()) {
                    dropIndex = layoutParams.index;
                    left = frame.left - dropIndicatorWidth / 2 - getScrollX();
                } else {
                    dropIndex = layoutParams.index + 1;
                    left = frame.right - dropIndicatorWidth / 2 - getScrollX();
                }

                dropIndicator.setBounds(
                        left, frame.top - getScrollY(), left + dropIndicatorWidth,
                        frame.bottom - getScrollY());
                showDropIndicator();

            } else if (dropIndex == -1) {
                hideDropIndicator();
            }
        }
    }

    private void hideDropIndicator() {
        dropIndicator.setVisible(false, false);
        // The state is reset so the next show starts again from the empty state.
        dropIndicator.setState(View.EMPTY_STATE_SET);
    }

    private void showDropIndicator() {
        // setVisible returns true only when visibility changed. A newly shown indicator gets the
        // pressed-enabled state; an already visible one is just redrawn at its new bounds.
        if (!dropIndicator.setVisible(true, true)) {
            dropIndicator.invalidateSelf();
        } else {
            dropIndicator.setState(View.PRESSED_ENABLED_STATE_SET);
        }
    }

    private View findItemAt(int x, int y) {
        // Topmost child containing the point, otherwise the child nearest to it
        View deepestItem = null;
        int closestDy = Integer.MAX_VALUE;
        int closestDx = Integer.MAX_VALUE;

        // Scans from the last child so the topmost drawn child wins a hit.
        for (int i = getChildCount() - 1; i >= 0; --i) {
            View child = getChildAt(i);
            assert child != null;

            CollectionItemLayout.LayoutParams layoutParams = (CollectionItemLayout.LayoutParams) child.getLayoutParams();
            assert layoutParams != null;

            Rect frame = layoutParams.rect;
            if (frame.contains(x, y)) {
                return child;
            }

            int dy = distanceToRange(y, frame.top, frame.bottom);
            // The nearest item has the smallest vertical distance, with ties broken by horizontal
            // distance. On an exact tie the child scanned first, which is the higher index, is
            // kept.
            if (closestDy >= dy) {
                int dx = distanceToRange(x, frame.left, frame.right);
                if (closestDy > dy || closestDy == dy && closestDx > dx) {
                    closestDy = dy;
                    closestDx = dx;
                    deepestItem = child;
                }
            }
        }

        return deepestItem;
    }

    /**
     * Returns 0 inside the inclusive range, otherwise the gap to the nearer end. Example: 10
     * against 20..40 gives 10, and 50 gives 10.
     */
    private static int distanceToRange(int value, int rangeStart, int rangeEnd) {
        if (value < rangeStart) {
            return rangeStart - value;
        }
        if (value > rangeEnd) {
            return value - rangeEnd;
        }
        return 0;
    }
}
