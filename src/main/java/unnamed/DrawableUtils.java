/*
 * Resolves color state lists and drawables for a Context. From API 23 getColorStateList defers to
 * the platform. Before that it checks a per-Context cache, then inflates the resource as XML and
 * caches it, and otherwise falls back to ColorResources. The cache maps each Context to a
 * SparseArray keyed by resource id, with each entry stamped with the Configuration it was built
 * under; every read and write holds LOCK.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class DrawableUtils {
    /**
     * Guards COLOR_STATE_LIST_CACHES and the SparseArrays inside it, since neither map is
     * thread-safe by itself.
     */
    public static final Object LOCK;
    /**
     * One reusable TypedValue per thread, so isColorResource can query types without allocating on
     * each call.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE;
    /**
     * Weak keys let a Context be collected without this map keeping it alive.
     */
    public static final WeakHashMap<Context, SparseArray<ColorCacheEntry>> COLOR_STATE_LIST_CACHES;

    static {
        TYPED_VALUE = new ThreadLocal<>();
        COLOR_STATE_LIST_CACHES = new WeakHashMap<>(0);
        LOCK = new Object();
    }

    public static void addToCache(Context context, int resId, ColorStateList colorStateList) {
        synchronized (LOCK) {
            SparseArray<ColorCacheEntry> entries = COLOR_STATE_LIST_CACHES.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                COLOR_STATE_LIST_CACHES.put(context, entries);
            }

            // A later add for the same id replaces the entry; the current Configuration is stored
            // so that lookups can detect a change.
            entries.append(resId, new ColorCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    public static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (LOCK) {
            SparseArray<ColorCacheEntry> entries = COLOR_STATE_LIST_CACHES.get(context);
            if (entries == null) {
                return null;
            }
            if (entries.size() <= 0) {
                return null;
            }

            ColorCacheEntry colorCacheEntry = entries.get(resId);
            if (colorCacheEntry != null) {
                // An entry is valid only under the Configuration it was made with. For example,
                // after a rotation the configurations differ, so the stale entry is removed and
                // null is returned, and the caller inflates the list again.
                if (colorCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                    return colorCacheEntry.colorStateList;
                }
                entries.remove(resId);
            }

            return null;
        }
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        // On API 23 (M) and later the platform resolves themed lists itself, so the cache is
        // bypassed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(id);
        }

        ColorStateList cachedColorStateList = getCachedColorStateList(context, id);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }

        // Null here means a plain color value or XML that failed to parse; both fall through to
        // ColorResources.
        ColorStateList inflatedColorStateList = inflateColorStateList(context, id);
        if (inflatedColorStateList != null) {
            addToCache(context, id, inflatedColorStateList);
            return inflatedColorStateList;
        }

        return ColorResources.getColorStateList(context, id);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * The drawable tinted with the colour resource; mutated first, so the shared drawable of the
     * resource keeps its own colour.
     */
    public static Drawable getTinted(Context context, int drawableId, int colorId) {
        Drawable drawable = getDrawable(context, drawableId).mutate();
        drawable.setTint(ResourceColors.getColor(context, colorId));
        return drawable;
    }

    /**
     * Creates the thread's TypedValue lazily. Later calls on the same thread return and overwrite
     * that same instance, so callers must not hold on to it.
     */
    public static TypedValue getTypedValue() {
        ThreadLocal<TypedValue> threadLocal = TYPED_VALUE;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        return typedValue;
    }

    public static ColorStateList inflateColorStateList(Context context, int id) {
        if (isColorResource(context, id)) {
            return null;
        } else {
            Resources res = context.getResources();
            XmlResourceParser xml = res.getXml(id);
            try {
                return ColorStateListInflaterCompat.createFromXml(res, xml, context.getTheme());
            } catch (Exception e) {
                // A parse failure yields null instead of throwing, so getColorStateList can fall
                // back.
                return null;
            }
        }
    }

    public static boolean isColorResource(Context context, int resId) {
        Resources res = context.getResources();
        TypedValue tv = getTypedValue();
        // Passing true follows references, so an id that aliases a color reports the final value
        // type.
        res.getValue(resId, tv, true);
        // 28..31 is the range of color int value types
        return tv.type >= 28 && tv.type <= 31;
    }

    /**
     * Pairs a cached list with its Configuration for the staleness check in
     * getCachedColorStateList.
     */
    public static class ColorCacheEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public ColorCacheEntry(ColorStateList stateList, Configuration config) {
            this.colorStateList = stateList;
            this.configuration = config;
        }
    }
}
