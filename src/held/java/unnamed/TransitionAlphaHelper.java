package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class TransitionAlphaHelper extends nw2 {
    /**
     * Static, so after one NoSuchMethodError every instance skips the transition alpha calls from
     * then on.
     */
    public static boolean transitionAlphaSupported = true;

    // Reads the transition alpha, falling back to the plain alpha once that API is found missing
    @Override
    @SuppressLint({"NewApi"})
    public float c(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }

        return view.getAlpha();
    }

    // Sets the transition alpha, falling back to the plain alpha once that API is found missing
    @Override
    @SuppressLint({"NewApi"})
    public void f(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                // Returns here so the plain alpha is not set as well.
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }

        // The fallback changes the view's regular alpha, which the transition alpha path leaves
        // alone.
        view.setAlpha(alpha);
    }

    // Does nothing here
    @Override
    public void a(View view) {
    }

    // Does nothing here
    @Override
    public void d(View view) {
    }
}
