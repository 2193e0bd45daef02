/*
 * Adapts a ListView to scroll callbacks: j moves it by the vertical delta, and b reports whether
 * vertical scrolling is still possible.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollHelper extends lb {
    public final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    // Scrolls the list vertically; the horizontal delta is ignored
    @Override
    public void j(int deltaX, int deltaY) {
        jt0.b(this.listView, deltaY);
    }

    // Whether the list can still scroll in the given vertical direction
    @Override
    public boolean b(int direction) {
        ListView list = this.listView;
        int itemCount = list.getCount();
        if (itemCount == 0) {
            return false;
        }
        int childCount = list.getChildCount();
        int firstVisiblePosition = list.getFirstVisiblePosition();
        // This is one past the last visible position. With 20 items, first visible 5 and 6
        // children, it is 11, which is below 20, so b(1) returns true.
        int lastVisiblePosition = firstVisiblePosition + childCount;
        if (direction > 0) {
            if ((lastVisiblePosition < itemCount) || (list.getChildAt(childCount - 1).getBottom() > list.getHeight())) {
                return true;
            }
            return false;
        }
        if (direction < 0) {
            // The childCount check keeps getChildAt(0) from being called on an empty list.
            if ((firstVisiblePosition > 0) || (childCount > 0 && list.getChildAt(0).getTop() < 0)) {
                return true;
            }
            return false;
        }
        // A zero direction returns false.
        return false;
    }

    /**
     * Returns false for every direction.
     */
    @Override
    public boolean a(int direction) {
        return false;
    }
}
