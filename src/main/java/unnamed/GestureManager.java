/*
 * Coordinates a set of gesture recognizers, each wrapped in a RecognizerState kept in insertion
 * order, and feeds them touch events. Touches enter through dispatchTouchEvent, which sets a
 * dispatch flag, resets every state on ACTION_DOWN, updates all states and hands the event to each
 * one. When a recognizer changes state, its listener routes the change back to processState, which
 * updates all states at once unless a touch is being dispatched. The inner selector classes form a
 * fluent API that records relations between source and target states, such as simultaneity,
 * observers and failure requirements.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Manages the lifecycle of multiple GestureRecognizer objects.
 */
public class GestureManager {

  /**
   * The linked map keeps add order, so update, reset, cancel and touch delivery visit the
   * recognizers in the order they were added.
   */
  public final Map<GestureRecognizer, RecognizerState> recognizerStates =
      com.google.common.collect.Maps.newLinkedHashMap();

  /**
   * True only inside dispatchTouchEvent; processState reads it to hold back the global update
   * while touches are being handed out.
   */
  public boolean handlingTouch = false;

  public final void update() {
    for (RecognizerState state : recognizerStates.values()) {
      state.update();
    }
  }

  /**
   * Adding a recognizer that is already present returns at once, so it keeps its first state and
   * listener and never gains a second pair.
   */
  public void addRecognizer(final GestureRecognizer recognizer) {
    if (recognizerStates.containsKey(recognizer)) {
      return;
    }

    final RecognizerState state = new RecognizerState(recognizer);
    recognizerStates.put(recognizer, state);
    // The listener captures this state, so any state change the recognizer reports is routed to
    // processState for its own wrapper.
    recognizer.setListener(
        new GestureListener() {
          @Override
          public void onGestureStateChanged(GestureRecognizer changedRecognizer) {
            Logger2.verbose("[%s onGestureStateChanged]", changedRecognizer);
            processState(state);
          }
        });
  }

  public void addAll(Iterable<? extends GestureRecognizer> recognizers) {
    for (GestureRecognizer r : recognizers) {
      addRecognizer(r);
    }
  }

  public void addRecognizers(GestureRecognizer... recognizers) {
    addAll(Arrays.asList(recognizers));
  }

  public TouchSelector selectRecognizer(GestureRecognizer from) {
    return new RecognizerSelector(from);
  }

  public TouchSelector selectRecognizers(Iterable<? extends GestureRecognizer> sources) {
    return new RecognizerSelector(sources);
  }

  public TouchSelector selectRecognizersArray(GestureRecognizer... sources) {
    return selectRecognizers(Arrays.asList(sources));
  }

  /**
   * Begins a chain such as awaitRecognizer(a).requireFailureOf(b).observeFailure(mask), which
   * places the requirement on b's state with a as its source.
   */
  public FailureRequirements awaitRecognizer(GestureRecognizer from) {
    return new FailureSelector(from);
  }

  public FailureRequirements awaitRecognizers(Iterable<? extends GestureRecognizer> sources) {
    return new FailureSelector(sources);
  }

  public FailureRequirements awaitRecognizersArray(GestureRecognizer... sources) {
    return awaitRecognizers(Arrays.asList(sources));
  }

  public final RecognizerState getState(GestureRecognizer recognizer) {
    final RecognizerState state = recognizerStates.get(recognizer);
    if (state == null) {
      throw new IllegalArgumentException("Recognizer is not added: " + recognizer);
    }
    return state;
  }

  /**
   * Returns a lazy view in which getState runs on each iteration. A recognizer that was never
   * added therefore throws IllegalArgumentException when the view is walked, not when it is built.
   */
  public final Iterable<RecognizerState> getStates(Iterable<? extends GestureRecognizer> recognizers) {
    return com.google.common.collect.Iterables.transform(
        recognizers,
        new com.google.common.base.Function<GestureRecognizer, RecognizerState>() {
          @Override
          public RecognizerState apply(GestureRecognizer input) {
            return getState(input);
          }
        });
  }

  /**
   * The |= does not short-circuit, so every state sees the event even after one has returned true.
   * The result is true if any state consumed it.
   */
  public final boolean processTouch(MotionEvent ev) {
    final boolean begin = ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    if (begin) {
      reset();
    }

    update();
    boolean result = false;
    for (RecognizerState state : recognizerStates.values()) {
      result |= state.onTouchEvent(ev);
    }
    return result;
  }

  /**
   * A change reported outside touch dispatch updates all states right away. A change reported
   * during dispatch only notifies its own state and leaves the global update to the next
   * processTouch call.
   */
  public final void processState(RecognizerState source) {
    source.onStateChanged();
    if (!handlingTouch) {
      update();
    }
  }

  public boolean dispatchTouchEvent(MotionEvent ev) {
    Logger2.verbose("[onTouchEvent]: %s", ev);
    handlingTouch = true;
    // The finally clears the flag even when a state throws, so later state changes still trigger
    // updates.
    try {
      return processTouch(ev);
    } finally {
      handlingTouch = false;
    }
  }

  public void cancel() {
    for (RecognizerState state : recognizerStates.values()) {
      state.cancel();
    }
  }

  public final void reset() {
    for (RecognizerState state : recognizerStates.values()) {
      state.reset();
    }
  }

  /**
   * For each source and target pair, observeFailure calls target.requireFailure(source, mask). The
   * targets field stays null until requireFailureOf or requireAllFailuresOf is called, so
   * observeFailure must come after one of them.
   */
  public class FailureSelector implements FailureRequirements, FailureObserver {
    public final Iterable<RecognizerState> sources;
    public Iterable<RecognizerState>       targets;

    public FailureSelector(GestureRecognizer recognizer) {
      this(Collections.singleton(recognizer));
    }

    public FailureSelector(Iterable<? extends GestureRecognizer> sources) {
      this.sources = getStates(sources);
    }

    @Override
    public FailureObserver requireFailureOf(GestureRecognizer recognizer) {
      return setTargets(Collections.singleton(recognizer));
    }

    @Override
    public void observeFailure(GestureRecognizer.GestureState mask) {
      List<RecognizerState> targetList = CollectionUtils.toList(targets);
      for (RecognizerState source : sources) {
        for (RecognizerState target : targetList) {
          target.requireFailure(source, mask);
        }
      }
    }

    @Override
    public FailureObserver requireAllFailuresOf(GestureRecognizer... recognizers) {
      return setTargets(Arrays.asList(recognizers));
    }

    public FailureObserver setTargets(Iterable<? extends GestureRecognizer> targets) {
      this.targets = getStates(targets);
      return this;
    }
  }

  /**
   * Applies relations between a group of source recognizers and a group of target recognizers.
   *
   */
  public class RecognizerSelector implements TouchSelector, GestureActions {

    public final Iterable<RecognizerState> sources;
    /**
     * Null until withRecognizer or withRecognizers runs. The four GestureActions methods read it;
     * observeTouches does not.
     */
    public Iterable<RecognizerState>       targets;

    public RecognizerSelector(GestureRecognizer recognizer) {
      this(Collections.singleton(recognizer));
    }

    public RecognizerSelector(Iterable<? extends GestureRecognizer> sources) {
      this.sources = getStates(sources);
    }

    @Override
    public GestureActions withRecognizer(GestureRecognizer recognizer) {
      return setTargets(Collections.singleton(recognizer));
    }

    @Override
    public GestureActions withRecognizers(GestureRecognizer... recognizers) {
      return setTargets(Arrays.asList(recognizers));
    }

    @Override
    public void observeTouches(EventCallback<MotionEvent> callback) {
      for (final RecognizerState source : sources) {
        source.addTouchObserver(callback);
      }
    }

    @Override
    public void enableSimultaneous() {
      List<RecognizerState> targetList = CollectionUtils.toList(targets);
      // The relation is added on each source toward each target, not back from target to source.
      for (RecognizerState source : sources) {
        for (RecognizerState target : targetList) {
          source.addSimultaneous(target);
        }
      }
    }

    @Override
    public void disableSimultaneous() {
      List<RecognizerState> targetList = CollectionUtils.toList(targets);
      for (RecognizerState source : sources) {
        for (RecognizerState target : targetList) {
          source.removeSimultaneous(target);
        }
      }
    }

    @Override
    public void observeRecognizers(EventCallback<GestureRecognizer> callback) {
      List<RecognizerState> targetList = CollectionUtils.toList(targets);
      for (RecognizerState source : sources) {
        for (RecognizerState target : targetList) {
          source.addRecognizerObserver(target, callback);
        }
      }
    }

    @Override
    public void isActive() {
      List<RecognizerState> targetList = CollectionUtils.toList(targets);
      for (RecognizerState source : sources) {
        for (RecognizerState target : targetList) {
          source.addActiveRelation(target);
        }
      }
    }

    public GestureActions setTargets(Iterable<? extends GestureRecognizer> targets) {
      this.targets = getStates(targets);
      return this;
    }
  }

  public interface TouchSelector {

    GestureActions withRecognizer(GestureRecognizer recognizer);

    GestureActions withRecognizers(GestureRecognizer... recognizers);

    void observeTouches(EventCallback<MotionEvent> callback);
  }

  public interface GestureActions {

    void enableSimultaneous();

    void disableSimultaneous();

    void observeRecognizers(EventCallback<GestureRecognizer> callback);

    void isActive();
  }

  public interface FailureRequirements {

    FailureObserver requireFailureOf(GestureRecognizer recognizer);

    FailureObserver requireAllFailuresOf(GestureRecognizer... recognizers);
  }

  public interface FailureObserver {
    void observeFailure(GestureRecognizer.GestureState mask);
  }
}
