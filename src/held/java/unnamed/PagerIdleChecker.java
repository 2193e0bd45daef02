/*
 * Keeps only the page callback passed in; isIdle forwards to that callback's i method.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerIdleChecker {
    public final androidx.viewpager2.widget.c pageCallback;

    public PagerIdleChecker(ViewPager2 pager, androidx.viewpager2.widget.c pageCallback, RecyclerView recycler) {
        this.pageCallback = pageCallback;
    }

    public boolean isIdle() {
        return pageCallback.i();
    }


}
