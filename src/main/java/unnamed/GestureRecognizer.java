/*
 * Base class for touch gesture recognizers. onTouchEvent drives each event and subclasses supply
 * the recognition through handleTouchEvent. It keeps pointer positions for three generations,
 * event timing and a GestureState. setState runs onFinish on entering a terminal state and tracks
 * whether BEGAN was reached. Both the per-instance listener and the one given at construction are
 * notified, either directly by setState outside a touch event or once at the end of onTouchEvent,
 * subject to the dirty flag. A terminal recognizer is reset, or returned to POSSIBLE if disabled,
 * when the next event starts.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.EnumSet;
import java.util.Set;

public abstract class GestureRecognizer
{
    public enum GestureState {
        /**
         * The gesture has not started recognition.
         */
        POSSIBLE,
        /**
         * The gesture has started recognition.
         */
        BEGAN,
        /**
         * The gesture has changed state.
         */
        CHANGED,
        /**
         * The gesture recognition has ended.
         */
        ENDED,
        /**
         * The gesture recognition has been cancelled.
         */
        CANCELLED,
        /**
         * @see {@link #CANCELLED}
         */
        FAILED;

        /**
         * States in which the gesture has not ended
         * @see {@link #isRecognizing}
         */
        public static final Set<GestureState> recognizingStates = EnumSet.of(BEGAN, CHANGED);
        /**
         * States in which the gesture has ended
         * @see {@link #isTerminal}
         */
        public static final Set<GestureState> terminalStates = EnumSet.of(ENDED, CANCELLED, FAILED);
        /**
         * States in which the gesture is allowed to be detected
         * @see {@link #allowsRecognition}
         */
        public static final Set<GestureState> possibleStates = EnumSet.of(POSSIBLE, CHANGED);

        public boolean isTerminal() {
            return terminalStates.contains(this);
        }

        public boolean isRecognizing() {
            return recognizingStates.contains(this);
        }

        /**
         * Used by shouldDispatch; it is true for POSSIBLE and CHANGED and false for BEGAN and the
         * terminal states.
         */
        public boolean allowsRecognition() {
            return possibleStates.contains(this);
        }
    }

    public enum Generation {
        INITIAL, PREVIOUS, CURRENT,
    }
    
    /**
     * Positions per pointer, filled by subclasses; getPointAt reads these by position in the
     * array, not by key.
     */
    public final SparseArray<PointF> initialPointers = new SparseArray<>();
    public final SparseArray<PointF> previousPointers = new SparseArray<>();
    public final SparseArray<PointF> currentPointers = new SparseArray<>();

    public final PointF initialPoint = new PointF();
    public final PointF previousPoint = new PointF();
    public final PointF currentPoint = new PointF();

    /**
     * Event time of the last handled event, recorded only when handleTouchEvent returns true.
     */
    public long lastEventTime;
    public long eventDuration;

    public final Context context;
    public String name;

    public GestureState state = GestureState.POSSIBLE;
    public final GestureDelegate globalListener;
    public GestureDelegate listener;

    public boolean enabled = true;
    public boolean inTouchEvent = false;
    /**
     * Set through markDirty during an event and cleared when each onTouchEvent starts.
     */
    public boolean dirty = false;
    /**
     * True once BEGAN was entered; cleared when the state leaves a terminal state.
     */
    public boolean began = false;

    public GestureRecognizer(Context context, GestureDelegate listener) {
        this.context = context;
        this.globalListener = listener;
    }

    public void setPoint(float x, float y, Generation generation) {
        getPoint(generation).set(x, y);
    }

    public PointF getPoint(Generation generation) {
        switch (generation) {
            case INITIAL: return initialPoint;
            case PREVIOUS: return previousPoint;
            case CURRENT: return currentPoint;
        }
        // A null generation throws NullPointerException at the switch, before reaching this line.
        throw new IllegalArgumentException("Unknown generation: " + generation);
    }

    public PointF getCurrentPoint() {
        return getPoint(Generation.CURRENT);
    }

    public PointF getPointAt(int index, Generation generation) {
        SparseArray<PointF> points = getPointers(generation);
        // index is a position from 0 to size minus 1 in that generation's array.
        return points.valueAt(index);
    }

    public final SparseArray<PointF> getPointers(Generation generation) {
        switch (generation) {
            case INITIAL: return initialPointers;
            case PREVIOUS: return previousPointers;
            case CURRENT: return currentPointers;
        }
        throw new IllegalArgumentException("Invalid generation: " + generation);
    }

    public int getPointerCount(Generation generation) {
        return getPointers(generation).size();
    }

    public Context getContext() {
        return context;
    }

    public long getLastEventTime() {
        return lastEventTime;
    }

    public GestureState getState() {
        return state;
    }

    public boolean hasBegun() {
        return began;
    }

    public long getEventDuration() {
        return eventDuration;
    }


    /**
     * Dispatch happens when nothing marked the event dirty, or when the state is BEGAN or
     * terminal; a dirty event in POSSIBLE or CHANGED is held back.
     */
    public boolean shouldDispatch() {
        return !dirty || !getState().allowsRecognition();
    }

    // Called when the state changes into a terminal one.
    public void onFinish() {

    }

    public void notifyListeners() {
        if (listener != null) {
            listener.onGesture(this);
        }

        if (globalListener != null) {
            globalListener.onGesture(this);
        }
    }

    public boolean onTouchEvent(MotionEvent e) {
        if (inTouchEvent) {
            // onTouchEvent guards against being called again from within itself, for example from
            // a listener.
            throw new IllegalStateException("onTouchEvent is not reentrant");
        }
        inTouchEvent = true;
        dirty = false;
        Logger2.verbose("[%s onTouchEvent]: %s", this, e);
        try {
            long eventTime = e.getEventTime();
            // Captured before any reset, so the first handled event after a finished gesture is
            // always dispatched, even when marked dirty.
            boolean wasFinished = getState().isTerminal();
            if (wasFinished) {
                // A disabled recognizer only returns to POSSIBLE and keeps its stored points and
                // timing.
                if (isEnabled()) {
                    reset();
                } else {
                    setState(GestureState.POSSIBLE);
                }
            } else {
                // Time since the last handled event; after a reset lastEventTime is 0, so the
                // duration equals the event time itself.
                eventDuration = eventTime - lastEventTime;
                if (getState() == GestureState.BEGAN) {
                    // BEGAN lasts one event: the next event moves the state to CHANGED before the
                    // subclass sees it.
                    setState(GestureState.CHANGED);
                }
            }
            if (!handleTouchEvent(e)) {
                // A false result skips dispatch and leaves lastEventTime unchanged.
                return false;
            }
            Logger2.verbose("[%s onTouchEvent]: DISPATCHED", this, e);
            if (wasFinished || shouldDispatch()) {
                notifyListeners();
            }
            this.lastEventTime = eventTime;
            return true;
        } catch (RuntimeException exc) {
            // Runtime failures are rethrown with this recognizer's description as the message.
            throw new RuntimeException(toString(), exc);
        } finally {
            // The reentrancy flag is cleared even when an exception escapes.
            inTouchEvent = false;
        }
    }

    public void reset() {
        // A recognizing gesture passes through CANCELLED first, so onFinish runs and, outside a
        // touch event, listeners see the cancel.
        if (state.isRecognizing()) {
            setState(GestureState.CANCELLED);
        }
        setState(GestureState.POSSIBLE);
        lastEventTime = 0;
        eventDuration = 0;
        initialPointers.clear();
        previousPointers.clear();
        currentPointers.clear();
        initialPoint.set(0f, 0f);
        previousPoint.set(0f, 0f);
        currentPoint.set(0f, 0f);
    }

    public abstract boolean handleTouchEvent(MotionEvent event);

    public boolean isEnabled() {
        return enabled;
    }

    public void setListener(GestureDelegate listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        String description = TextUtils.isEmpty(name) ? super.toString() : name;
        // Uses the name when it is set and otherwise the default object description, followed by
        // the state.
        return StringFormat.formatUs("%s {%s}", description, getState());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void setState(GestureState state) {
        // Setting the same state again does nothing, so no duplicate notification goes out.
        if (this.state == state) {
            return;
        }
        if (!this.state.isTerminal() && state.isTerminal()) {
            onFinish();
        }
        if (this.state.isTerminal() && !state.isTerminal()) {
            // Leaving a terminal state starts a fresh attempt, so hasBegun reports false until
            // BEGAN is entered again.
            began = false;
        }
        this.state = state;
        if (state == GestureState.BEGAN) {
            began = true;
        }
        if (inTouchEvent == false) {
            // During onTouchEvent, notification is deferred to the single dispatch at the end of
            // the event.
            notifyListeners();
        }
    }

    public final void markDirty() {
        dirty = true;
    }
}
