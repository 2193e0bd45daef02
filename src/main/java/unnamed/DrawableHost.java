/*
 * Contract for a view-like host that shows a positioned, offset icon and exposes an anchor View.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableHost {
    boolean isShown();

    Drawable getIcon();

    void setIcon(Drawable drawable);

    void setBounds(int left, int top, int right, int bottom);

    void setOffset(int x, int y);

    boolean isActive();

    View getAnchorView();
}
