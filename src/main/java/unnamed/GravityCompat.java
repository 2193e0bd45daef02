package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    public static void apply(int i, int i2, int i3, Rect rect, Rect rect2, int i4) {
        // The layout-direction overload needs API 17. On older versions i4 is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(i, i2, i3, rect, rect2, i4);
        } else {
            Gravity.apply(i, i2, i3, rect, rect2);
        }
    }

    public static int toAbsoluteGravity(int i, int i4) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Gravity.getAbsoluteGravity(i, i4);
        }
        // Clears the relative-direction flag.
        return i & -8388609;
    }
}
