package unnamed;

import android.os.Bundle;

import com.seltevio.collectionview.AbstractScrollView;

/**
 * What an AbstractScrollView does when the finger lets go (a fling, a snap to a page...) and when
 * its content changes size, with the state it keeps across the view's recreation.
 */
public interface ScrollStrategy {
    /** The velocities are those of the gesture (0 when it wasn't a fling). */
    void onRelease(AbstractScrollView view, int velocityX, int velocityY);

    void onContentSizeChanged(AbstractScrollView view);

    void saveState(AbstractScrollView view, Bundle inOutState);

    void restoreState(AbstractScrollView view, Bundle state);
}
