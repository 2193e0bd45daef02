/*
 * View helpers built on hidden View members and a view tag: reflective writes to the view flags
 * and calls to setFrame, matrices that map between a view's local coordinates and the space
 * holding its topmost View ancestor, and a transition alpha kept as a factor over a saved base
 * alpha. The reflective lookups are tried once and cached in static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewHelper2 {

    public static boolean viewFlagsLoaded;
    public static java.lang.reflect.Field viewFlagsField;

    // Replaces the visibility bits of View.mViewFlags through reflection.
    public void setVisibilityFlags(View view, int flags) {
        // The flag is set even when the field is missing, so the lookup is not retried.
        if (!viewFlagsLoaded) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException ignored) { }
            viewFlagsLoaded = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(view);
                // Bits 0x4 and 0x8 are cleared and flags is ORed in, so flags should stay within
                // those bits: 0x1D with flags 0x8 becomes 0x19.
                viewFlagsField.setInt(view, (viewFlags & ~0x0000000C) | flags);
            } catch (IllegalAccessException ignored) { }
        }
    }

    public static java.lang.reflect.Method setFrameMethod;
    public static boolean setFrameLoaded;

    @SuppressLint("PrivateApi")
    public final void loadSetFrameMethod() {
        if (!setFrameLoaded) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame",
                        int.class, int.class, int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException ignored) { }
            setFrameLoaded = true;
        }
    }

    // Calls the hidden View.setFrame through reflection.
    public void setFrame(View view, int left, int top, int right, int bottom) {
        loadSetFrameMethod();
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                // Exceptions thrown by setFrame itself are rethrown unchecked with their cause;
                // access failures are ignored.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    public void prependViewMatrix(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            // Ancestors go first, so their offsets and scroll end up outermost. With a parent at
            // left 10 scrolled by 5 and this view at left 20, local x 1 maps to 26.
            prependViewMatrix(vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix vm = view.getMatrix();
        if (!vm.isIdentity()) {
            matrix.preConcat(vm);
        }
    }

    public void appendInverseViewMatrix(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            // Inverse of prependViewMatrix, built with post operations, so x 26 in that example
            // maps back to 1. A view matrix that cannot be inverted is skipped.
            appendInverseViewMatrix(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix vm = view.getMatrix();
        if (!vm.isIdentity()) {
            Matrix previous = new Matrix();
            if (vm.invert(previous)) {
                matrix.postConcat(previous);
            }
        }
    }

    public void saveTransitionAlpha(View view) {
        int key = R.id.save_non_transition_alpha;
        // Only the first call saves, so a factored alpha is never taken as the base.
        if (view.getTag(key) == null) {
            view.setTag(key, view.getAlpha());
        }
    }

    public void setTransitionAlpha(View view, float alpha) {
        //noinspection ConstantConditions
        Float prevAlpha = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (prevAlpha != null) {
            // The saved alpha is the base: saved 0.8 with alpha 0.5 gives 0.4, and
            // getTransitionAlpha returns 0.4 / 0.8 = 0.5.
            view.setAlpha(prevAlpha * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    public float getTransitionAlpha(View view) {
        //noinspection ConstantConditions
        Float tag = (Float) view.getTag(R.id.save_non_transition_alpha);
        if (tag != null) {
            return view.getAlpha() / tag;
        } else {
            return view.getAlpha();
        }
    }

    public void clearSavedAlpha(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(R.id.save_non_transition_alpha, null);
        }
    }

}
