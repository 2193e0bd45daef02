/*
 * Applies gravity within a container and resolves relative gravity to absolute on any API level.
 * From API 17 it calls the Gravity methods that take a layout direction, and below that it uses
 * forms that ignore direction.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    public static void apply(int gravity, int w, int h, Rect container, Rect outRect, int layoutDirection) {
        // The layout-direction overload needs API 17. On older versions layoutDirection is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }

    /**
     * From API 17 the platform maps start and end gravity to left or right using layoutDirection;
     * below that layoutDirection is unused.
     */
    public static int toAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        // Clears the relative-direction flag.
        return gravity & -8388609;
    }
}
