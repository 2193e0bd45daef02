/*
 * Counts consecutive taps on top of TapGestureRecognizer. Each time the state reaches ENDED,
 * notifyListeners either starts a new series at count 1 or adds one to the count. The choice
 * depends on the time since the previous tap, the distance from the series' first tap and
 * maxTapCount. Listeners are notified after this update, so they see the new count.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.ViewConfiguration;

public class MultiTapGestureRecognizer extends TapGestureRecognizer {

	public int doubleTapSlop;
	public int doubleTapTimeout;
	/**
	 * Integer.MAX_VALUE leaves the series unbounded unless setMaxTapCount lowers it.
	 */
	public int maxTapCount = Integer.MAX_VALUE;
	public int tapCount = 0;

	public long lastTapTime = 0;
	public final PointF lastTapPoint = new PointF();

	public final SparseArray<PointF> pointerPoints = new SparseArray<>();


	public MultiTapGestureRecognizer(Context context, GestureDelegate delegate) {
		super(context, delegate);
		// Slop and timeout come from the platform ViewConfiguration, with the slop scaled for the
		// display.
		this.doubleTapSlop = ViewConfiguration.get(context).getScaledDoubleTapSlop();
		this.doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
	}

	public final void registerTap() {
		// Reports the series' first tap point, so every later tap in a series reports the same
		// location.
		this.setPoint(this.lastTapPoint.x, this.lastTapPoint.y, GestureRecognizer.Generation.CURRENT);
		PointerMath.copyPointers(this.pointerPoints, this.getPointers(GestureRecognizer.Generation.CURRENT));
		++this.tapCount;
	}

	/**
	 * End time of the current event: the last event time plus its duration.
	 */
	public final long getEventTime() {
		return this.getLastEventTime() + this.getEventDuration();
	}

	public int getTapCount() {
		return this.tapCount;
	}

	public boolean isNewTapAt(PointF point) {
		// Uses the current clock instead of an event time, so it tells whether a tap at point made
		// right now would continue the series.
		return !this.hasTimedOut(SystemClock.uptimeMillis()) && !this.isBeyondSlop(point);
	}

	public final boolean hasMovedSinceTap() {
		return this.isBeyondSlop(this.getCurrentPoint());
	}

	public final boolean isBeyondSlop(PointF point) {
		return !PointerMath.withinSlop(point, this.lastTapPoint, this.doubleTapSlop);
	}

	public final boolean isTimedOut() {
		return this.hasTimedOut(this.getEventTime());
	}

	public final boolean hasTimedOut(long eventTime) {
		// E.g. with lastTapTime 1000 and a timeout of 300, time 1300 counts as timed out but 1299
		// does not.
		return eventTime - this.lastTapTime >= (long) this.doubleTapTimeout;
	}

	public void setMaxTapCount(int maxTapCount) {
		this.maxTapCount = maxTapCount;
	}

	public void setDoubleTapSlop(int doubleTapSlop) {
		this.doubleTapSlop = doubleTapSlop;
	}

	public final void startNewTap() {
		this.lastTapPoint.set(this.getCurrentPoint());
		PointerMath.copyPointers(this.getPointers(GestureRecognizer.Generation.INITIAL), this.getPointers(GestureRecognizer.Generation.CURRENT));
		PointerMath.copyPointers(this.getPointers(GestureRecognizer.Generation.CURRENT), this.pointerPoints);
		this.tapCount = 1;
	}

	@Override
	public void notifyListeners() {
		if (this.getState() == GestureRecognizer.GestureState.ENDED) {
			// A count of 0 means no series exists yet. Reaching maxTapCount restarts the series,
			// e.g. with max 2 the counts run 1, 2, 1, 2.
			if (this.tapCount == 0 || this.tapCount >= this.maxTapCount || this.isTimedOut() || this.hasMovedSinceTap()) {
				this.startNewTap();
			} else {
				this.registerTap();
			}

			// Set on every ENDED after the decision, so the next tap is timed from this one, not
			// from the series' first tap.
			this.lastTapTime = this.getEventTime();
		}

		super.notifyListeners();
	}
}
