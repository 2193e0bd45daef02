package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewAnimationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Screen points and the reveal of a view from a point on the screen.
 */
public final class PointUtils {

    public static Point screenCenter() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels / 2, metrics.heightPixels / 2);
    }

    /**
     * Reveals the view in a circle growing from the given screen point, then runs the action.
     * Without animation, or when the view is not laid out, the action runs at once.
     */
    public static void animateTo(View view, Point screenPoint, boolean animated, final Function0<Unit> action) {
        if (!animated || !view.isAttachedToWindow() || view.getWidth() == 0 || view.getHeight() == 0) {
            action.invoke();
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int centerX = screenPoint.x - location[0];
        int centerY = screenPoint.y - location[1];
        float radius = (float) Math.hypot(Math.max(centerX, view.getWidth() - centerX), Math.max(centerY, view.getHeight() - centerY));
        Animator reveal = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, radius);
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                action.invoke();
            }
        });
        reveal.start();
    }

    /**
     * Waits for the view's next layout pass, then does as animateTo.
     */
    public static void runOnLayout(final View view, final Point screenPoint, final boolean animated, final Function0<Unit> action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            animateTo(view, screenPoint, animated, action);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                animateTo(view, screenPoint, animated, action);
            }
        });
    }
}
