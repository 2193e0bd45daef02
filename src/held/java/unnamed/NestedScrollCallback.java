/*
 * Declares nested-scrolling callbacks for start, accept, pre-scroll, scroll and stop, each with an
 * extra int type argument, on top of NestedScrollingHost.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallback extends NestedScrollingHost {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    void onStopNestedScroll(View child, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
