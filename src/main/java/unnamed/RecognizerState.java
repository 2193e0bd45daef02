package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A recognizer as the GestureManager runs it, with its relations to the others: while another
 * recognizer recognizes, this one is blocked unless the two may recognize simultaneously; it is
 * also blocked while a recognizer whose failure it requires has neither reached the required
 * state nor finished, and while a recognizer it is active with is not recognizing. A blocked
 * recognizer gets no touches; one that has begun runs to its end.
 */
public class RecognizerState {

    public final GestureRecognizer recognizer;
    public final Set<RecognizerState> simultaneous = new HashSet<>();
    public final Map<RecognizerState, GestureRecognizer.GestureState> requiredFailures = new HashMap<>();
    public final Set<RecognizerState> activeWith = new HashSet<>();
    public final List<EventCallback<MotionEvent>> touchObservers = new ArrayList<>();
    public final Map<RecognizerState, List<EventCallback<GestureRecognizer>>> recognizerObservers = new HashMap<>();
    /** Every state this one relates to, so a change of this one is told to those that observe it. */
    public final Set<RecognizerState> others = new HashSet<>();
    public boolean blocked;

    public RecognizerState(GestureRecognizer recognizer) {
        this.recognizer = recognizer;
    }

    public final void relate(RecognizerState other) {
        others.add(other);
        other.others.add(this);
    }

    public void addSimultaneous(RecognizerState other) {
        relate(other);
        simultaneous.add(other);
    }

    public void removeSimultaneous(RecognizerState other) {
        simultaneous.remove(other);
    }

    public void requireFailure(RecognizerState source, GestureRecognizer.GestureState mask) {
        relate(source);
        requiredFailures.put(source, mask);
    }

    public void addActiveRelation(RecognizerState target) {
        relate(target);
        activeWith.add(target);
    }

    public void addTouchObserver(EventCallback<MotionEvent> callback) {
        touchObservers.add(callback);
    }

    public void addRecognizerObserver(RecognizerState target, EventCallback<GestureRecognizer> callback) {
        relate(target);
        List<EventCallback<GestureRecognizer>> callbacks = target.recognizerObservers.get(this);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            target.recognizerObservers.put(this, callbacks);
        }
        callbacks.add(callback);
    }

    public final boolean isRecognizing() {
        return recognizer.getState().isRecognizing();
    }

    /**
     * Works out whether the recognizer is blocked now.
     */
    public void update() {
        boolean block = false;
        for (RecognizerState other : others) {
            if (other.isRecognizing() && !simultaneous.contains(other) && !other.simultaneous.contains(this)) {
                block = true;
            }
        }
        for (Map.Entry<RecognizerState, GestureRecognizer.GestureState> entry : requiredFailures.entrySet()) {
            GestureRecognizer.GestureState state = entry.getKey().recognizer.getState();
            if (state != entry.getValue() && !state.isTerminal()) {
                block = true;
            }
        }
        for (RecognizerState target : activeWith) {
            if (!target.isRecognizing()) {
                block = true;
            }
        }
        // One that has begun keeps running; the relations only keep the others from starting.
        blocked = block && !isRecognizing();
    }

    public boolean onTouchEvent(MotionEvent event) {
        for (EventCallback<MotionEvent> observer : touchObservers) {
            observer.onEvent(event);
        }
        return !blocked && recognizer.onTouchEvent(event);
    }

    /** Tells those that observe this recognizer about its new state. */
    public void onStateChanged() {
        for (List<EventCallback<GestureRecognizer>> callbacks : recognizerObservers.values()) {
            for (EventCallback<GestureRecognizer> callback : callbacks) {
                callback.onEvent(recognizer);
            }
        }
    }

    public void cancel() {
        if (!recognizer.getState().isTerminal()) {
            recognizer.setState(GestureRecognizer.GestureState.CANCELLED);
        }
    }

    public void reset() {
        recognizer.reset();
        blocked = false;
    }
}
