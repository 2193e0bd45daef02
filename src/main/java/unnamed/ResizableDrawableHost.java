/*
 * Host that accepts a drawable, reports whether one is set, and takes padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ResizableDrawableHost {
    void setDrawable(Drawable d);
    boolean isDrawableSet();
    void setPadding(int left, int top, int right, int bottom);
}
