package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Colour state lists of styled attributes (com.google.android.material.resources). */
public final class MaterialResources {

    /** The attribute's colour state list, or a plain colour as a list; null when it is unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return com.google.android.material.resources.MaterialResources.getColorStateList(
                context, attributes, index);
    }
}
