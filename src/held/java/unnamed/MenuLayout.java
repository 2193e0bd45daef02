/*
 * Arranges menu item views in a vertical column. onMeasure splits the available height among the
 * visible menu items, measures each child and reports the sum as its own height. onLayout then
 * stacks the children at those measured heights across the full width. When more than one item is
 * visible and isShifting reports true, the selected child is measured first and the others are
 * sized to its height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MenuLayout extends BaseMenuView {
    /**
     * The one params object for this view; it is changed in place and set on the view again after
     * each gravity change.
     */
    public final FrameLayout.LayoutParams menuParams;

    public MenuLayout(Context context) {
        super(context);
        this.menuParams = new FrameLayout.LayoutParams(-1, -2);
        // 49 is Gravity.TOP | CENTER_HORIZONTAL (48 | 1).
        this.menuParams.gravity = 49;
        this.setLayoutParams(this.menuParams);
    }

    @Override
    public ItemView createItemView(Context context) {
        return new MenuItemView(context);
    }

    public int getMenuGravity() {
        return this.menuParams.gravity;
    }

    public boolean isTopGravity() {
        // 112 is Gravity.VERTICAL_GRAVITY_MASK and 48 is TOP, so horizontal bits do not affect the
        // result.
        return (this.menuParams.gravity & 112) == 48;
    }

    /**
     * Builds an UNSPECIFIED spec sized to the per-item share of the height, capped by the width
     * spec's size. For width 300, height 600 and 4 items the share is 150, so the spec carries
     * min(300, 150) = 150. Math.max keeps an item count of zero from dividing by zero.
     */
    public final int makeChildMeasureSpec(int widthMeasureSpec, int availableHeight, int itemCount) {
        availableHeight /= Math.max(1, itemCount);
        widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        return MeasureSpec.makeMeasureSpec(Math.min(widthMeasureSpec, availableHeight), 0);
    }

    public final int measureChildHeight(View child, int widthMeasureSpec, int heightMeasureSpec) {
        // 8 is View.GONE; gone children are not measured and add 0 to the total.
        if (child.getVisibility() != 8) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
            return child.getMeasuredHeight();
        }
        return 0;
    }

    public final int measureOtherChildren(int widthMeasureSpec, int availableHeight, int itemCount, View skipped) {
        int childHeightSpec = this.makeChildMeasureSpec(widthMeasureSpec, availableHeight, itemCount);
        // With no skipped child every child gets the even-share spec. Otherwise each remaining
        // child gets an UNSPECIFIED spec of the skipped child's measured height, so that child
        // must already be measured.
        if (skipped == null) {
            childHeightSpec = this.makeChildMeasureSpec(widthMeasureSpec, availableHeight, itemCount);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(skipped.getMeasuredHeight(), 0);
        }

        int childCount = this.getChildCount();
        int totalHeight = 0;

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            if (child != skipped) {
                totalHeight += this.measureChildHeight(child, widthMeasureSpec, childHeightSpec);
            }
        }

        return totalHeight;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = this.getChildCount();
        int width = right - left;
        // Tops are relative to this view and use the heights from the last measure pass.
        int childTop = 0;

        // Children are stacked vertically, each taking the full width
        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            if (child.getVisibility() != 8) {
                int childHeight = child.getMeasuredHeight();
                child.layout(0, childTop, width, childTop + childHeight);
                childTop += childHeight;
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int itemCount = this.getMenu().getVisibleItems().size();
        int totalHeight;
        if (itemCount > 1 && isShifting(this.getLabelVisibilityMode(), itemCount)) {
            totalHeight = this.measureWithSelected(widthMeasureSpec, heightSize, itemCount);
        } else {
            totalHeight = this.measureOtherChildren(widthMeasureSpec, heightSize, itemCount, (View) null);
        }

        this.setMeasuredDimension(resolveSizeAndState(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec, 0), resolveSizeAndState(totalHeight, heightMeasureSpec, 0));
    }

    // Measures the selected item first, then lets the others share the remaining height
    public final int measureWithSelected(int widthMeasureSpec, int availableHeight, int itemCount) {
        // If the selected position has no child, getChildAt returns null and every child is
        // measured by the even split. Otherwise, for height 600 and 3 items, the selected child
        // gets a 200 spec. Its measured height is then taken off the remaining height, and the
        // count drops by one before the others are measured.
        View selected = this.getChildAt(this.getSelectedItemPosition());
        int selectedHeight = 0;
        if (selected != null) {
            int childHeightSpec = this.makeChildMeasureSpec(widthMeasureSpec, availableHeight, itemCount);
            int measuredHeight = this.measureChildHeight(selected, widthMeasureSpec, childHeightSpec);
            selectedHeight = measuredHeight;
            availableHeight -= measuredHeight;
            itemCount--;
        }

        return selectedHeight + this.measureOtherChildren(widthMeasureSpec, availableHeight, itemCount, selected);
    }

    public void setMenuGravity(int gravity) {
        // setLayoutParams requests a new layout, so it is only called when the gravity actually
        // changes.
        if (this.menuParams.gravity != gravity) {
            this.menuParams.gravity = gravity;
            this.setLayoutParams(this.menuParams);
        }

    }
}
