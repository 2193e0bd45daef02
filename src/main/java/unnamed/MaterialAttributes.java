package unnamed;

import android.content.Context;

/** Theme attributes of the Material components (com.google.android.material.resources). */
public final class MaterialAttributes {

    /**
     * The resource id that the context's theme gives the attribute; throws IllegalArgumentException
     * naming the component when the theme lacks it.
     */
    public static int resolveOrThrow(Context context, int attr, String componentName) {
        return com.google.android.material.resources.MaterialAttributes.resolveOrThrow(
                context, attr, componentName);
    }
}
