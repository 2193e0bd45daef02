/*
 * Tracks a pinch scale from two or more pointers by comparing their current spread with a base
 * spread. The span is the square root of the summed squared distances to the centroid, divided by
 * the pointer count. currentScale is initialScale times the current span over baseSpan. When
 * pointers are added beyond the minimum or a gesture ends, baseSpan becomes the current span
 * divided by currentScale. shouldBegin compares the relative change with scaleSlop.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;

/**
 * ScaleGestureHandler.
 *
 * A convenience class derived from {TouchCountGesture} that handles touch
 * events and tracks a user-defined number of touches to update the current
 * gesture's scale and scale velocity
 */
public class ScaleGestureHandler extends TouchCountGesture {
   /**
    * NaN marks that no base span exists yet; onGestureChanged then reports zero velocity and
    * leaves the scale alone.
    */
   public float baseSpan = Float.NaN;
   public float initialScale = 1.0f;
   public float previousScale = 1.0f;
   public float currentScale = 1.0f;
   public float scaleVelocity = 0.0f;
   public float scaleSlop = 0;

   public ScaleGestureHandler(Context context, GestureDelegate listener) {
      // At least two touches, with no upper limit.
      super(context, listener, 2, Integer.MAX_VALUE);
   }

   @Override
   public void onGestureBegan(MotionEvent event) {
      super.onGestureBegan(event);
      // With no more than the minimum pointers down, scale state restarts at 1 and the present
      // span becomes the base; with more, only the base is recomputed.
      if (getPointers().size() <= getMinimumNumberOfTouches()) {
         currentScale = initialScale = previousScale = 1.0f;
         scaleVelocity = 0.0f;
         baseSpan = computeSpan();
      } else {
         updateBaseSpan();
      }
   }

   @Override
   public void onGestureChanged(MotionEvent event) {
      super.onGestureChanged(event);
      if (getPointers().size() < getMinimumNumberOfTouches()) {
         return;
      }

      previousScale = currentScale;

      float currentSpan = computeSpan();
      if (Float.isNaN(baseSpan) || Float.isNaN(currentSpan)) {
         scaleVelocity = 0.0f;
      } else {
         // For example, baseSpan 100, current span 150 and initialScale 1 give a scale of 1.5.
         currentScale = initialScale * currentSpan / baseSpan;
         // Scale change per duration, times 1000: a change of 0.1 over a duration of 20 gives 5.0.
         scaleVelocity = (currentScale - previousScale) / getEventDuration() * 1000.0f;
      }
   }

   @Override
   public void onGestureEnded(MotionEvent event) {
      super.onGestureEnded(event);
      updateBaseSpan();
   }

   @Override
   public boolean shouldBegin() {
      // For example, currentScale 1.2 and initialScale 1 give a change of 0.2, so the gesture
      // begins when scaleSlop is at most 0.2.
      float change = Math.abs((currentScale / initialScale) - 1.0f);
      return Float.compare(change, scaleSlop) >= 0;
   }

   @Override
   public void setTouchRange(int minimum, int maximum) {
      // A span needs at least two points, so lower minimums are refused.
      if (minimum < 2) {
         throw new IllegalArgumentException("minimumNumberOfTouches < 2");
      } else {
         super.setTouchRange(minimum, maximum);
      }
   }

   public final void updateBaseSpan() {
      // Dividing by currentScale lets the next ratio be measured against the scale already
      // reached.
      baseSpan = computeSpan() / currentScale;
   }

   public final float computeSpan() {
      final SparseArray<PointF> pointers = getPointers();
      final int touchCount = pointers.size();
      // NaN here flows into baseSpan or the NaN check in onGestureChanged.
      if (touchCount < getMinimumNumberOfTouches()) {
         return Float.NaN;
      }

      final PointF centroid = getCentroid();

      double span = 0;
      for (int index = 0; index < touchCount; ++index) {
         PointF location = pointers.valueAt(index);
         final float dx = location.x - centroid.x;
         final float dy = location.y - centroid.y;
         span += (dx * dx) + (dy * dy);
      }

      // Two points 100 apart each lie 50 from the centroid, so the sum is 5000, its root about
      // 70.71, and the result about 35.36.
      return (float) Math.sqrt(span) / touchCount;
   }

   public float getCurrentScale() {
      return currentScale;
   }

   public float getScaleVelocity() {
      return scaleVelocity;
   }

   public void setScale(float scale) {
      // The present span becomes the base, so later scales are measured from this point at the
      // given value.
      this.baseSpan = computeSpan();
      this.initialScale = this.previousScale = this.currentScale = scale;
      this.scaleVelocity = 0.0f;
   }

   public void setScaleSlop(float slop) {
      scaleSlop = slop;
   }

   @Override
   public void reset() {
      // Clears scale state to the same values as a new instance.
      super.reset();
      baseSpan = Float.NaN;
      initialScale = previousScale = currentScale = 1.0f;
      scaleVelocity = 0.0f;
   }
}
