/*
 * Splits one MotionEvent stream reaching a host View into per-target events. Each pointer is bound
 * on its down action to the View that TouchTargetFinder reports at that spot. split then builds
 * one event for each bound View, holding only that View's pointers and shifted into that View's
 * coordinates. split runs three steps in order: capture a target for a new down, build the
 * per-target events, then drop a lifted pointer, or all state on up or cancel. Pointers recorded
 * through onUnhandled are left out of every split event.
 */
package unnamed;

import android.graphics.PointF;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import java.util.List;
import java.util.Set;

public class TouchDispatcher {

	/**
	 * Chooses the View that each new pointer is routed to; findTarget is called once per down
	 * action.
	 */
	public interface TouchTargetFinder {

		/**
		 * Returns the target View at the given location, given in host View coordinates.
		 *
		 * @param x Location X inside the host View
		 * @param y Location Y inside the host View
		 * @return The respective target View in the host View hierarchy
		 */
		View findTarget(float x, float y);
	}


	/**
	 * Pairs a split MotionEvent with the View it was built for; each event comes newly obtained
	 * from splitEventForPointers.
	 */
	public static class TouchEvent {

		public final View view;
		public final MotionEvent event;


		public TouchEvent(View view, MotionEvent event) {
			this.view = view;
			this.event = event;
		}

		public MotionEvent getMotionEvent() {
			return event;
		}

		public View getTarget() {
			return view;
		}
	}


	public final TouchTargetFinder hitTester;
	public final View hostView;

	/**
	 * Maps a pointer id to the View chosen at that pointer's down. The id also serves as a bit
	 * position in the int masks built from it.
	 */
	public final SparseArray<View> viewsByPointerId = new SparseArray<>();
	/**
	 * Holds the distinct Views that have had pointers bound; at most one split event is built per
	 * entry.
	 */
	public final Set<View> targetViews = com.google.common.collect.Sets.newHashSet();
	/**
	 * Holds the pointer ids passed in through onUnhandled; getPointerIdBits leaves these out.
	 */
	public final SparseBooleanArray activePointerIds = new SparseBooleanArray();

	/**
	 * Scratch objects are reused across calls to avoid allocating on every event.
	 */
	public final PointerCoords tempCoords = new PointerCoords();
	public final PointF tempOffset = new PointF();
	public final int[] hostLocation = new int[2];
	public final int[] targetLocation = new int[2];

	/**
	 * Buffers sized by ensureCapacity and refilled on every split, so their contents never outlive
	 * one call.
	 */
	public PointerCoords[] pointerCoords;
	public PointerProperties[] pointerProperties;
	public int[] pointerIndices;


	public TouchDispatcher(View hostView, TouchTargetFinder hitTester) {
		this.hostView = java.util.Objects.requireNonNull(hostView);
		this.hitTester = java.util.Objects.requireNonNull(hitTester);
	}

	/**
	 * Only a first-finger ACTION_DOWN marks its pointer; every other action changes nothing.
	 */
	public void onUnhandled(TouchEvent event) {
		MotionEvent motionEvent = event.getMotionEvent();
		if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
			addActivePointer(motionEvent.getPointerId(motionEvent.getActionIndex()));
		}
	}

	/**
	 * Drops all bindings, targets and active marks at once.
	 */
	public final void reset() {
		viewsByPointerId.clear();
		targetViews.clear();
		activePointerIds.clear();
	}

	public final boolean isPointerUpAction(MotionEvent motionEvent) {
		return motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
	}


	public final MotionEvent.PointerCoords[] createCoords(int n) {
		PointerCoords[] result = new PointerCoords[n];

		for (int i = 0; i < n; ++i) {
			result[i] = new PointerCoords();
		}

		return result;
	}

	public final MotionEvent.PointerProperties[] createProperties(int n) {
		MotionEvent.PointerProperties[] result = new MotionEvent.PointerProperties[n];

		for (int i = 0; i < n; ++i) {
			result[i] = new MotionEvent.PointerProperties();
		}

		return result;
	}

	/**
	 * Views whose bound pointers are all active get no event. The order follows the HashSet's
	 * iteration, which is not fixed.
	 */
	public final void addTargetEvents(MotionEvent event, List<TouchEvent> resultEvents) {
		for (View targetView : this.targetViews) {
			int pointerIdBits = getPointerIdBits(targetView);
			if (pointerIdBits != 0) {
				MotionEvent splitEvent = this.splitEventForPointers(event, pointerIdBits);
				this.computeOffset(targetView, this.tempOffset);
				splitEvent.offsetLocation(this.tempOffset.x, this.tempOffset.y);
				resultEvents.add(new TouchEvent(targetView, splitEvent));
			}

		}

	}

	/**
	 * Grows by doubling from the current length, or from 8 at first; e.g. needing 20 from nothing
	 * gives 8, 16, 32. The new arrays replace the old ones without copying their contents.
	 */
	public final void ensureCapacity(int capacity) {
		if (this.pointerCoords == null || this.pointerCoords.length < capacity) {
			int newCapacity = this.pointerCoords != null ? this.pointerCoords.length : 8;

			while (newCapacity < capacity) {
				newCapacity *= 2;
			}

			pointerCoords = createCoords(newCapacity);
			pointerProperties = createProperties(newCapacity);
			pointerIndices = new int[newCapacity];
		}

	}

	/**
	 * E.g. pointers 0 and 2 bound to this view, neither active, give 0b101 = 5.
	 */
	public final int getPointerIdBits(View targetView) {
		int result = 0;

		for (int index = 0; index < this.viewsByPointerId.size(); ++index) {
			int id = this.viewsByPointerId.keyAt(index);
			if (!isPointerActive(id) && this.viewsByPointerId.valueAt(index) == targetView) {
				result |= 1 << id;
			}
		}

		return result;
	}

	/**
	 * Subtracts the target's window position from the host's, so adding the result to host
	 * coordinates yields target-local ones.
	 */
	public final void computeOffset(View targetView, PointF offsetOut) {
		this.hostView.getLocationInWindow(this.hostLocation);
		targetView.getLocationInWindow(this.targetLocation);
		// E.g. target at (120, 300) and host at (20, 100) in the window give (-100, -200).
		offsetOut.x = (float) (this.hostLocation[0] - this.targetLocation[0]);
		offsetOut.y = (float) (this.hostLocation[1] - this.targetLocation[1]);
	}

	public final void addActivePointer(int id) {
		this.activePointerIds.append(id, true);
	}

	public final boolean isDownAction(MotionEvent motionEvent) {
		int action = motionEvent.getActionMasked();
		return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
	}

	public final boolean isPointerActive(int id) {
		return this.activePointerIds.get(id, false);
	}

	public final boolean isUpAction(MotionEvent motionEvent) {
		int action = motionEvent.getActionMasked();
		return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
	}

	/**
	 * Only DOWN and POINTER_DOWN bind a pointer. The event's coordinates go to findTarget
	 * unchanged, so the event must be in host View coordinates.
	 */
	public final void captureTargetOnDown(MotionEvent event) {
		if (this.isDownAction(event)) {
			int pointerId = event.getPointerId(event.getActionIndex());
			event.getPointerCoords(event.getActionIndex(), this.tempCoords);
			View targetView = this.hitTester.findTarget(this.tempCoords.x, this.tempCoords.y);
			this.addTarget(pointerId, targetView);
		}
	}

	/**
	 * A later down with the same pointer id replaces its earlier binding.
	 */
	public final void addTarget(int pointerId, View targetView) {
		this.viewsByPointerId.append(pointerId, targetView);
		this.targetViews.add(targetView);
	}

	public final MotionEvent splitEventForPointers(MotionEvent event, int idBits) {
		// A cancel becomes a bare ACTION_CANCEL at (0, 0) with no history, whatever pointers it
		// carried.
		if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
		} else {
			int eventPointerCount = event.getPointerCount();
			this.ensureCapacity(eventPointerCount);
			PointerProperties[] selectedProperties = this.pointerProperties;
			PointerCoords[] selectedCoords = this.pointerCoords;
			int[] pointerIndices = this.pointerIndices;
			int action = event.getAction();
			int actionMasked = event.getActionMasked();
			int actionIndex = event.getActionIndex();
			int selectedActionIndex = -1;
			int pointerCount = 0;

			// Properties are read into the next free slot and kept only when their id is in
			// idBits; an unmatched slot is overwritten by the next pointer.
			for (int i = 0; i < eventPointerCount; ++i) {
				event.getPointerProperties(i, selectedProperties[pointerCount]);
				if ((1 << selectedProperties[pointerCount].id & idBits) != 0) {
					if (i == actionIndex) {
						selectedActionIndex = pointerCount;
					}

					pointerIndices[pointerCount] = i;
					++pointerCount;
				}
			}

			// A mask that names no pointer of this event is rejected with an exception.
			if (pointerCount == 0) {
				throw new IllegalArgumentException("idBits did not match any ids in the event");
			} else {
				// E.g. take pointers 0, 1 and 2 with 1 and 2 selected. A POINTER_UP of pointer 2
				// becomes a POINTER_UP at selected index 1, and one of pointer 0 becomes MOVE. If
				// only pointer 2 were selected, its POINTER_UP would become UP.
				if (actionMasked == MotionEvent.ACTION_POINTER_DOWN || actionMasked == MotionEvent.ACTION_POINTER_UP) {
					if (selectedActionIndex < 0) {
						action = MotionEvent.ACTION_MOVE;
					} else if (pointerCount != 1) {
						// Puts the selected index into the action's pointer-index bits above bit
						// 8, as MotionEvent encodes them.
						action = selectedActionIndex << 8 | actionMasked;
					} else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
						action = MotionEvent.ACTION_DOWN;
					} else {
						action = MotionEvent.ACTION_UP;
					}
				}

				MotionEvent subEvent = null;
				int historySize = event.getHistorySize();

				// Runs one step past the last history entry; h == historySize is the current
				// sample.
				for (int h = 0; h <= historySize; ++h) {
					boolean current = h == historySize;

					for (int i = 0; i < pointerCount; ++i) {
						if (current) {
							event.getPointerCoords(pointerIndices[i], selectedCoords[i]);
						} else {
							event.getHistoricalPointerCoords(pointerIndices[i], h, selectedCoords[i]);
						}
					}

					long eventTime = current ? event.getEventTime() : event.getHistoricalEventTime(h);
					// The first sample, historical or current, creates the event, and later
					// samples are appended with addBatch in their original order.
					if (h == 0) {
						subEvent = MotionEvent.obtain(event.getDownTime(), eventTime, action, pointerCount, selectedProperties, selectedCoords, event.getMetaState(), event.getButtonState(), event.getXPrecision(), event.getYPrecision(), event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
					} else {
						subEvent.addBatch(eventTime, selectedCoords, 0);
					}
				}

				return subEvent;
			}
		}
	}

	/**
	 * resultEvents is cleared first, so afterward it holds only the splits of this event.
	 */
	public void split(MotionEvent event, List<TouchEvent> resultEvents) {
		resultEvents.clear();
		this.captureTargetOnDown(event);
		this.addTargetEvents(event, resultEvents);
		// Runs after splitting, so a lifted pointer's own up action still reaches its target
		// before the binding is dropped.
		this.releaseOnUp(event);
	}

	public final void releaseOnUp(MotionEvent event) {
		if (this.isPointerUpAction(event)) {
			this.removePointer(event.getPointerId(event.getActionIndex()));
		} else if (this.isUpAction(event)) {
			this.reset();
		}

	}

	/**
	 * The View leaves targetViews only when no other pointer still maps to it.
	 */
	public final void removePointer(int pointerId) {
		View targetView = this.viewsByPointerId.get(pointerId);
		this.viewsByPointerId.delete(pointerId);
		this.activePointerIds.delete(pointerId);
		if (this.viewsByPointerId.indexOfValue(targetView) < 0) {
			this.targetViews.remove(targetView);
		}

	}

}
