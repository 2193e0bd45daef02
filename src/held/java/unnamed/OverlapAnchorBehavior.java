/*
 * Lays out a CoordinatorLayout child below an anchor view that subclasses pick through findAnchor,
 * optionally pulling it up over the anchor by an amount scaled from getOverlapRatio.
 * onMeasureChild sizes match_parent and wrap_content children from the available height plus the
 * anchor's height, and layoutChild then places them in an area starting at the anchor's bottom.
 * Without an anchor, both fall back to the base behavior. overlapTop records the last gap between
 * the child's placed top and the anchor's bottom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

public abstract class OverlapAnchorBehavior extends OffsetBehavior<View> {
    /**
     * Scratch rects reused by every layoutChild pass; their contents mean something only during
     * one call.
     */
    public final Rect childBounds = new Rect();
    public final Rect outRect = new Rect();

    /**
     * Gap between the child's top from gravity, before the overlap shift, and the anchor's bottom;
     * 0 when no anchor was found.
     */
    public int overlapTop = 0;
    /**
     * The most the child may be pulled up over the anchor, in pixels; 0 disables the overlap.
     */
    public int overlapPixels;

    public OverlapAnchorBehavior() {
    }

    public OverlapAnchorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: NO_GRAVITY becomes START | TOP, so a child with no gravity set sits at the start
     * and top of its area.
     */
    public static int resolveGravity(int gravity) {
        return gravity == Gravity.NO_GRAVITY ? Gravity.START | Gravity.TOP : gravity;
    }

    public abstract View findAnchor(List<View> views);

    /**
     * Subclasses return true to have onMeasureChild keep the anchor's height in the child's space
     * and translate the child up by it instead.
     */
    public boolean isOverlapAnchor() {
        return false;
    }

    /**
     * Get the anchor's overlap ratio at which it was overlapping the anchored view.
     *
     * @param anchor the anchor view to check overlap with
     * @return the ratio at which the anchor overlaps the view
     */
    public abstract float getOverlapRatio(View anchor);

    @Override
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View anchor = findAnchor(parent.r(child));
        if (anchor != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            Rect parentBounds = childBounds;
            // The top edge is the anchor's bottom plus the top margin, and the bottom edge is
            // shifted by the same anchor bottom, so the area's height is the parent height minus
            // both vertical margins and the bottom padding. Example: parent 1000 tall, anchor
            // bottom 200, no margins or padding gives 200 to 1200.
            parentBounds.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    anchor.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + anchor.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

            InsetsSnapshot parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null && ViewHelper.fitsSystemWindows(parent) && !ViewHelper.fitsSystemWindows(child)) {
                // If we're set to handle insets but this child isn't, then it has been measured as
                // if there are no insets. We need to lay it out to match horizontally.
                // Top and bottom and already handled in the logic above
                parentBounds.left += parentInsets.getLeftInset();
                parentBounds.right -= parentInsets.getRightInset();
            }

            Rect out = outRect;
            GravityHelper.apply(
                    resolveGravity(lp.c),
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    parentBounds,
                    out,
                    layoutDirection);
            final int overlap = computeOverlapOffset(anchor);
            // Both edges move up by the same amount, so the child's size is kept and only its
            // position changes.
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);
            // Measured from out.top before the overlap shift is applied.
            overlapTop = out.top - anchor.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            overlapTop = 0;
        }
    }

    /**
     * Example: ratio 0.5 with overlapPixels 40 gives 20, which then passes through
     * MathHelper.clamp with bounds 0 and overlapPixels; the int cast truncates toward zero.
     */
    public final int computeOverlapOffset(View anchor) {
        final int overlap;
        // getOverlapRatio is not called at all when no overlap is configured.
        if (overlapPixels != 0) {
            final float overlapRatio = getOverlapRatio(anchor);
            overlap = MathHelper.clamp((int) (overlapRatio * overlapPixels), 0, overlapPixels);
        } else {
            overlap = 0;
        }
        return overlap;
    }

    public final int getOverlapPixels() {
        return overlapPixels;
    }

    /**
     * Height added back in onMeasureChild; subclasses may override it to reserve a different
     * amount than the anchor's measured height.
     */
    public int getChildHeight(View view) {
        return view.getMeasuredHeight();
    }

    public final int getOverlapTop() {
        return overlapTop;
    }

    public final void setOverlapPixels(int overlapPixels) {
        this.overlapPixels = overlapPixels;
    }

    @Override
    public boolean onMeasureChild(
            CoordinatorLayout parent, View child,
            int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        final int layoutChildHeight = child.getLayoutParams().height;
        // Fixed heights skip this block and return false, leaving the child to the default
        // measurement.
        if (layoutChildHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || layoutChildHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the child's height is match_parent or wrap_content, size it to the
            // parent's height plus the anchor's child height, minus the anchor unless it overlaps.
            List<View> dependencies = parent.r(child);
            View anchor = findAnchor(dependencies);
            if (anchor != null) {
                // A size of 0, as from an unspecified spec, falls back to the parent's current
                // height.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    if (ViewHelper.fitsSystemWindows(anchor)) {
                        InsetsSnapshot parentInsets = parent.getLastWindowInsets();
                        if (parentInsets != null) {
                            availableHeight += parentInsets.getTopInset() + parentInsets.getBottomInset();
                        }
                    }
                } else {
                    availableHeight = parent.getHeight();
                }

                // With the default getChildHeight, adding and then subtracting the anchor height
                // cancels: available 1000 with a 150 anchor stays 1000. An overlap anchor keeps
                // 1150 and the child is translated up 150.
                availableHeight += getChildHeight(anchor);
                int height = anchor.getMeasuredHeight();
                if (isOverlapAnchor()) {
                    child.setTranslationY(-height);
                } else {
                    availableHeight -= height;
                }

                // Figure out what the measure spec mode should be.
                final int heightMeasureSpec;
                // wrap_content may take at most the computed height; match_parent must take
                // exactly it.
                if (layoutChildHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    heightMeasureSpec =
                            View.MeasureSpec.makeMeasureSpec(
                                    availableHeight, View.MeasureSpec.AT_MOST);
                } else {
                    // match_parent
                    heightMeasureSpec =
                            View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY);
                }

                // Now measure the child.
                parent.onMeasureChild(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        heightMeasureSpec,
                        heightUsed);

                // true tells CoordinatorLayout that this behavior has measured the child itself.
                return true;
            }
        }
        return false;
    }
}
