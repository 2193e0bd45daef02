/*
 * Saves an alpha layer over a rectangle, choosing the canvas overload according to the platform
 * version.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasCompat {
    public static int saveLayerAlpha(Canvas canvas, float l, float t, float r, float b, int alpha) {
        // The check is strictly greater, so Lollipop itself takes the deprecated overload with all
        // save flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(l, t, r, b, alpha);
        }

        //noinspection deprecation
        return canvas.saveLayerAlpha(l, t, r, b, alpha, Canvas.ALL_SAVE_FLAG);
    }
}
