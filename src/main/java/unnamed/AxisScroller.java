package unnamed;

import android.view.View;
import android.widget.OverScroller;

/**
 * Moves one axis of a view over time, frame by frame on the view's animation: a scroll by a
 * distance in a given time, or a fling that slows down and stops within the content (0 to the
 * content size less a page). A fling that meets an end gives the axis its velocity left, for the
 * edge glow. The axis hears when it stops.
 */
public final class AxisScroller implements Runnable {
    private final View view;
    private final AxisCallback axis;
    private final OverScroller scroller;

    public AxisScroller(View view, AxisCallback axis) {
        this.view = view;
        this.axis = axis;
        this.scroller = new OverScroller(view.getContext());
    }

    /** The gesture's velocity: a negative one moves on toward the content's end. */
    public void fling(int velocity) {
        if (velocity == 0) {
            return;
        }
        int max = Math.max(0, axis.getContentSize() - axis.getPageSize());
        scroller.fling(axis.getScroll(), 0, -velocity, 0, 0, max, 0, 0);
        start();
    }

    public void startScroll(int delta, int duration) {
        if (delta == 0) {
            return;
        }
        scroller.startScroll(axis.getScroll(), 0, delta, 0, duration);
        start();
    }

    public void stop() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
            view.removeCallbacks(this);
            axis.onAxisIdle();
        }
    }

    public boolean isFinished() {
        return scroller.isFinished();
    }

    private void start() {
        view.removeCallbacks(this);
        view.postOnAnimation(this);
    }

    @Override
    public void run() {
        if (!scroller.computeScrollOffset()) {
            axis.onAxisIdle();
            return;
        }
        int position = scroller.getCurrX();
        axis.setScroll(position);
        int max = Math.max(0, axis.getContentSize() - axis.getPageSize());
        boolean atEnd = position <= 0 && scroller.getFinalX() <= 0 || position >= max && scroller.getFinalX() >= max;
        if (atEnd && !scroller.isFinished() && scroller.getCurrVelocity() > 0) {
            int velocity = (int) scroller.getCurrVelocity();
            scroller.forceFinished(true);
            if (position <= 0) {
                axis.absorbStart(velocity);
            } else {
                axis.absorbEnd(velocity);
            }
            axis.onAxisIdle();
        } else if (scroller.isFinished()) {
            axis.onAxisIdle();
        } else {
            view.postOnAnimation(this);
        }
    }
}
