/*
 * Picks a corner-shape drawer from a type number and adjusts a view's background when it is an aw0
 * drawable. It can set that drawable's corner radius, or set its orientation from the view when
 * the drawable's R() check is true.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableFactory {
    public static ShapeDrawer forType(int drawableType) {
        // Type 0 and any value other than 1 both give a CornerCutTreatment; values other than 0
        // and 1 get it through createDefault.
        switch (drawableType) {
            case 0:
                return new CornerCutTreatment();
            case 1:
                return new AltCornerTreatment();
            default:
                return createDefault();
        }
    }

    public static ShapeDrawer createDefault() {
        return new CornerCutTreatment();
    }

    public static SecondaryShape createSecondary() {
        return new SecondaryShape();
    }

    public static void setCornerRadius(View view, float cornerRadius) {
        Drawable background = view.getBackground();
        // A null background or one of another type is left unchanged.
        if (background instanceof aw0) {
            aw0 drawable = (aw0) background;
            drawable.Z(cornerRadius);
        }
    }

    public static void updateOrientation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof aw0) {
            applyViewOrientation(view, (aw0) background);
        }
    }

    public static void applyViewOrientation(View view, aw0 drawable) {
        boolean enabled = drawable.R();
        if (enabled) {
            drawable.e0(TintModeUtils.getOrientation(view));
        }
    }
}
