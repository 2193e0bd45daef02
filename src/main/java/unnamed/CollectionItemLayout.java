package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Places the items of a CollectionView: says which items fall into the visible area and gives
 * each item's rectangle in content coordinates. Subclasses hold the arrangement (grid, pages...).
 */
public abstract class CollectionItemLayout {

    /**
     * Layout parameters of an item view: its index and view type in the data source, the rectangle
     * the view is laid out in, and the bounds of its cell (drop targets are computed from these).
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int index = -1;
        public int viewType;
        public final Rect rect = new Rect();
        public final Rect bounds = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Takes the view's new size; returns true when the arrangement changes with it.
     */
    public abstract boolean updateSize(int width, int height);

    /**
     * Drops the computed arrangement and asks the view for a new layout pass.
     */
    public abstract void invalidate();

    public abstract void prepareLayout();

    public abstract void computeContentSize(Point outSize);

    /**
     * Fills window with the items that intersect area, in content coordinates.
     */
    public abstract void layoutItems(Rect area, ItemWindow window);

    /**
     * Sets rect and bounds of the item that layoutParams.index names.
     */
    public abstract void layoutItem(LayoutParams layoutParams);

    public LayoutParams createLayoutParams(Context context, AttributeSet attrs) {
        return new LayoutParams(context, attrs);
    }

    public LayoutParams createDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return layoutParams instanceof LayoutParams;
    }

    public LayoutParams convertLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams);
    }
}
