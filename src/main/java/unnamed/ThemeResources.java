package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/** Dimensions of styled attributes, theme attributes included (com.google.android.material.resources). */
public final class ThemeResources {

    /** The attribute's size in pixels, following a theme attribute reference; the default when unset. */
    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        return com.google.android.material.resources.MaterialResources.getDimensionPixelSize(
                context, attributes, index, defaultValue);
    }
}
