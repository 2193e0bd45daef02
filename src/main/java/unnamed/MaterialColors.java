package unnamed;

import android.view.View;

/** Colours of the Material theme (com.google.android.material.color.MaterialColors). */
public final class MaterialColors {

    /** The colour that the view's theme gives the attribute; throws when the theme lacks it. */
    public static int getColor(View view, int colorAttr) {
        return com.google.android.material.color.MaterialColors.getColor(view, colorAttr);
    }
}
