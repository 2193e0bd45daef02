/*
 * Linear layout manager whose smooth scrolling moves at a fixed physical speed, whatever the
 * screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // The time per pixel in milliseconds is 100 divided by densityDpi, so one inch always
            // takes 100 ms. For example, at 480 dpi each pixel takes about 0.21 ms.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }
        };
        // The target position must be set before the scroller is started.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
