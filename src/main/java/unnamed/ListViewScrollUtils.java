package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScrollUtils {

    public static boolean canScroll(ListView list, int direction) {
        // From API 19 the platform check is used. Older levels work it out from child positions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return list.canScrollList(direction);
        }
        final int childCount = list.getChildCount();
        // With no laid-out children there is nothing to scroll.
        if(childCount == 0) {
            return false;
        }

        final int firstPosition = list.getFirstVisiblePosition();
        if (direction > 0) {
            // This is one past the last visible position. Example: first 5 with 4 children gives
            // 9, so a count of 12 can still scroll down.
            final int lastVisibleItem = firstPosition + childCount;
            final int lastPosition = list.getCount();
            final int last = list.getChildAt(childCount - 1).getBottom();
            return lastVisibleItem < lastPosition || last > list.getHeight() - list.getListPaddingBottom();
        }
        else {
            final int top = list.getChildAt(0).getTop();
            // Scrolling up is possible when items lie above, or the first child is clipped by the
            // top padding.
            return firstPosition > 0 || top < list.getListPaddingTop();
        }
    }

    public static void scrollBy(ListView list, int distance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            list.scrollListBy(distance);
        } else {
            //do approximately the same thing with a setSelection trick that shifts the top item
            //to scroll upwards or downwards according to the distance
            final int topItem = list.getFirstVisiblePosition();
            if (topItem == -1) {
                return;
            }
            final View topView = list.getChildAt(0);
            if (topView == null) {
                return;
            }
            // Shifts the top item by distance. Example: top -10 with distance 20 places it at -30,
            // which moves the content up.
            list.setSelectionFromTop(topItem, topView.getTop() - distance);
        }

    }
}
