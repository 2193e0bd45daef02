package unnamed;

import android.view.View;

/** Redraws a view on the next animation frame, as its animated parts (an edge glow) move on. */
public final class ViewInvalidator {
    private ViewInvalidator() {
    }

    public static void postInvalidate(View view) {
        view.postInvalidateOnAnimation();
    }
}
