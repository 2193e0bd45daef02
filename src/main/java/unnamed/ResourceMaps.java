package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps built from resources.
 */
public final class ResourceMaps {
    private ResourceMaps() {
    }

    /**
     * Pairs the strings of one array with the resource ids that the other array holds at the same
     * index, in the arrays' order.
     */
    public static Map<String, Integer> fromArrays(Context context, int keysArrayId, int valuesArrayId) {
        String[] keys = context.getResources().getStringArray(keysArrayId);
        TypedArray values = context.getResources().obtainTypedArray(valuesArrayId);
        try {
            Map<String, Integer> map = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                map.put(keys[i], values.getResourceId(i, 0));
            }
            return map;
        } finally {
            values.recycle();
        }
    }
}
