/*
 * Drives an indeterminate linear progress animation. A repeating 333 ms ObjectAnimator sets
 * fraction from 0 to 1 through ANIMATION_FRACTION. Each set recomputes six segment positions,
 * shifts the color queue when a shift is pending, and invalidates the drawable. On each repeat,
 * segment advances through spec.indicatorColors and needsUpdate is raised. segmentPositions,
 * segmentColors and drawable are used unqualified but not declared here, so they are inherited
 * from the superclass. startAnimator must create the animator, then reset state, then start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearIndeterminateDrawable
        extends IndeterminateAnimator<ObjectAnimator> {
    public static final Property<LinearIndeterminateDrawable, Float> ANIMATION_FRACTION = new Property<LinearIndeterminateDrawable, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(LinearIndeterminateDrawable object) {
            return object.getFraction();
        }

        @Override
        public void set(LinearIndeterminateDrawable object, Float value) {
            object.setFraction(value.floatValue());
        }
    };
    public final ProgressIndicatorBase spec;
    public CurveInterpolator interpolator;
    public ObjectAnimator animator;
    public boolean needsUpdate;
    public int segment = 1;
    public float fraction;

    public LinearIndeterminateDrawable(LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        interpolator = new CurveInterpolator();
    }

    public final float getFraction() {
        return this.fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        // Converts the fraction into milliseconds within one cycle, truncated to an int. For
        // example, 0.5 gives 166.
        updateKeyframes((int) (fraction * 333.0F));
        updateColors();
        this.drawable.invalidateSelf();
    }

    public final void ensureAnimator() {
        if (this.animator == null) {
            // The animator writes through the Property, so every frame calls setFraction with a
            // value between 0 and 1.
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
            this.animator.setDuration(333L);
            // A null interpolator gives linear timing, so fraction follows elapsed time. All curve
            // shaping happens in updateKeyframes.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the cycle repeats until cancelAnimator runs.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    // Wraps around the color list. With 3 colors the sequence is 1→2→0→1. An empty
                    // color array would make this modulo throw.
                    LinearIndeterminateDrawable.this.segment = (LinearIndeterminateDrawable.this.segment + 1) % LinearIndeterminateDrawable.this.spec.indicatorColors.length;
                    LinearIndeterminateDrawable.this.needsUpdate = true;
                }
            });
        }
    }

    public final void updateColors() {
        // A pending shift waits until segmentPositions[3] is below 1, so it can land on a later
        // frame than the repeat that requested it. The newest color enters slot 0 and the one in
        // slot 2 is dropped.
        if (this.needsUpdate && segmentPositions[3] < 1.0F) {
            segmentColors[2] = segmentColors[1];
            segmentColors[1] = segmentColors[0];
            // Uses the color for the current segment, passed together with the drawable's current
            // alpha.
            segmentColors[0] = ColorUtils.compositeWithAlpha(this.spec.indicatorColors[this.segment], this.drawable.getAlpha());
            this.needsUpdate = false;
        }
    }

    public final void updateKeyframes(int start) {
        segmentPositions[0] = 0.0F;

        // start is at most 333, while the range passed here spans 0 to 667.
        float segmentCurrentProgress = getFractionInRange(start, 0, 667);
        segmentPositions[1] = segmentPositions[2] = this.interpolator.getInterpolation(segmentCurrentProgress);
        // The offset 0.49925038 equals 333/667, so this point is evaluated one animator cycle
        // ahead of the one above. Slots 1/2 and 3/4 are pairs of equal values, and slots 0 and 5
        // stay fixed at 0 and 1.
        segmentPositions[3] = segmentPositions[4] = this.interpolator.getInterpolation(segmentCurrentProgress + 0.49925038F);
        segmentPositions[5] = 1.0F;
    }

    @Override
    public void cancelAnimator() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    /**
     * Left empty: this class never notifies callbacks, and requestStop and unregisterCallback do
     * nothing either. Only cancelAnimator stops the repeating animator.
     */
    @Override
    public void registerCallback(AnimationCallback listener) {
    }

    @Override
    public void requestStop() {
    }

    @Override
    public void startAnimator() {
        ensureAnimator();
        // Resetting before start makes the first frames use color 0, and the first shift will
        // bring in color 1.
        resetState();
        this.animator.start();
    }

    @Override
    public void unregisterCallback() {
    }

    @Override
    public void resetForNewStart() {
        resetState();
    }

    public void resetState() {
        // segment starts at 1 because color 0 already fills every slot. needsUpdate makes the
        // first eligible updateColors bring in color 1.
        this.needsUpdate = true;
        this.segment = 1;
        Arrays.fill(segmentColors, ColorUtils.compositeWithAlpha(this.spec.indicatorColors[0], this.drawable.getAlpha()));
    }
}
