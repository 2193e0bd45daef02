package unnamed;

import android.view.View;

/**
 * Sizes of a child that was just measured, fitted to the parent's measure spec.
 */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    /**
     * EXACTLY gives the spec size, AT_MOST the measured width capped at the spec size,
     * UNSPECIFIED the measured width.
     */
    public static int measureWidth(int widthMeasureSpec, View view) {
        return View.resolveSize(view.getMeasuredWidth(), widthMeasureSpec);
    }

    public static int measureHeight(int heightMeasureSpec, View view) {
        return View.resolveSize(view.getMeasuredHeight(), heightMeasureSpec);
    }
}
