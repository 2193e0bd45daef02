/*
 * Loads Roboto font files from the app assets and keeps one Typeface per FontStyle in a static
 * cache. It applies a typeface to a single view or, for a view group, to every TextView beneath
 * it.
 */
package com.seltevio.access.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public class FontUtils {

    /**
     * Shared across all calls and contexts for the life of the process, so each asset is loaded
     * once.
     */
    public static final Map<FontStyle, Typeface> cache = new EnumMap<>(FontStyle.class);

    @SuppressWarnings("WeakerAccess")
    public static Typeface getTypeface(Context context, FontStyle fontStyle) {
        Typeface result = cache.get(fontStyle);
        if (result != null) return result;
        // On a cache miss the font is loaded from assets. createFromAsset throws if the file is
        // absent, and nothing is cached in that case.
        result = fontStyle.createTypeface(context);
        cache.put(fontStyle, result);
        return result;
    }

    public static void applyTypeface(View v, Typeface typeface) {
        applyTypefaceRecursive(v, typeface, Typeface.NORMAL);
    }

    public static void applyTypefaceRecursive(View v, Typeface typeface, int style) {
        // TextView also covers its subclasses, such as Button and EditText. Views that are neither
        // a TextView nor a ViewGroup are left unchanged.
        if (v instanceof TextView) {
            ((TextView) v).setTypeface(typeface, style);
        } else if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                applyTypefaceRecursive(viewGroup.getChildAt(i), typeface, style);
            }
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static void applyFontStyle(View v, FontStyle fontStyle) {
        applyFontStyleWithStyle(v, fontStyle, Typeface.NORMAL);
    }

    public static void applyFontStyleWithStyle(View v, FontStyle fontStyle, int style) {
        Typeface typeface = getTypeface(v.getContext(), fontStyle);
        applyTypefaceRecursive(v, typeface, style);
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public enum FontStyle {

        // Paths are relative to the assets folder.
        THIN("fonts/Roboto-Thin.ttf"),
        LIGHT("fonts/Roboto-Light.ttf"),
        REGULAR("fonts/Roboto-Regular.ttf"),
        CONDENSED("fonts/RobotoCondensed-Regular.ttf"),
        MEDIUM("fonts/Roboto-Medium.ttf");

        public final String path;

        FontStyle(String path) {
            this.path = path;
        }

        public Typeface createTypeface(Context context) {
            return Typeface.createFromAsset(context.getAssets(), this.path);
        }
    }

}
