package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lets go of the links from a finishing screen's drawables back to its views (their callbacks), so
 * that drawables kept elsewhere do not hold the screen's views.
 */
public final class ViewHierarchyUtils {
    private ViewHierarchyUtils() {
    }

    public static void release(View view) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            ((ImageView) view).getDrawable().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                release(group.getChildAt(i));
            }
        }
    }
}
