package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

public class ResourceUtils {

    /**
     * Reads a string-array and an array with the following structure:
     * <pre>{@code
     *     <?xml version="1.0" encoding="utf-8" ?>
     *     <resources>
     *         <string-array name="Values">
     *              <item>Value1...ValueN</item>
     *         </string-array>
     *         <array name="Resources">
     *             <item>R.drawable.Resource1...R.drawable.ResourceN</item>
     *         </array>
     *     </resources>
     * }</pre>
     * and maps Values to Resources.
     *
     * @param context             context
     * @param valuesID            id for string-array, "Values" in example above
     * @param resourcesID         id for array, "Resources" in example above
     * @return {@code Map<Value, Resource>}
     */
    public static LinkedHashMap<String, Integer> getStringToResourceIdMap(Context context, int valuesID,
                                                                          int resourcesID) {
        final Resources res = context.getResources();
        final String[] formatsArray = res.getStringArray(valuesID);
        // The TypedArray has to be recycled once read.
        final TypedArray formatResArray = res.obtainTypedArray(resourcesID);

        // Both arrays must have the same length, or the state check fails.
        Preconditions.checkState(formatsArray.length == formatResArray.length());
        // A LinkedHashMap keeps the XML order. A repeated value overwrites the earlier resource id
        // but keeps its first position.
        final LinkedHashMap<String, Integer> result = Maps.newLinkedHashMap();
        for (int i = 0; i < formatsArray.length; i++) {
            final int ResourceId =
                    formatResArray.getResourceId(i, -1);
            Preconditions.checkState(ResourceId != -1);
            result.put(formatsArray[i], ResourceId);
        }
        formatResArray.recycle();
        return result;
    }

    /**
     * Loads a vector drawable and tints it with the given color.
     */
    public static Drawable getTintedDrawable(Context context, int drawableResId, int colorResId) {
        Resources resources = context.getResources();
        ThemedVectorDrawable vd = ThemedVectorDrawable.create(resources, drawableResId, context.getTheme());
        ColorStateList bgColorTint = ColorStateList.valueOf(ContextColors.getColor(context, colorResId));
        vd.setTintList(bgColorTint);
        return vd;
    }


    public static int getThemeAttributeResourceId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Resolving with references followed yields the final resource id. An attribute that is
        // undefined or holds a literal value leaves resourceId at 0.
        theme.resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }
}
