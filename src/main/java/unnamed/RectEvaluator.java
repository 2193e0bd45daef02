package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator<Rect> {

    // This is to reduce the allocations during the animation; we reuse the
    // same Rect
    public Rect reusableRect;

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each edge is interpolated linearly and truncated by the int cast. Example: left 0 to 10
        // at fraction 0.55 gives 5.
        int l = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int t = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int r = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int b = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);
        // No Rect to reuse, so allocate a new one.
        if (reusableRect == null) {
            return new Rect(l, t, r, b);
        }
        // The same Rect is returned on every call, so callers must copy it if they need to keep
        // it.
        reusableRect.set(l, t, r, b);
        return reusableRect;
    }

}
