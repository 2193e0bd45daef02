/*
 * Default strategy: on release it flings freely with the release velocity, with no paging, and it
 * keeps no state to save or restore.
 */
package com.seltevio.collectionview;

import android.os.Bundle;

import unnamed.ScrollStrategy;

public class ContinuousScrollStrategy implements ScrollStrategy {
    @Override
    public void onRelease(AbstractScrollView view, int velocityX, int velocityY) {
        // Both values are zero when the release had no fling, so the view stays where the drag
        // left it.
        if (velocityX != 0 || velocityY != 0) {
            view.fling(velocityX, velocityY);
        }
    }

    @Override
    public void onContentSizeChanged(AbstractScrollView view) {
    }

    @Override
    public void saveState(AbstractScrollView view, Bundle inOutState) {
    }

    @Override
    public void restoreState(AbstractScrollView view, Bundle state) {
    }
}
