/*
 * Returns scroll factors, hover slop and the menu-shortcut flag from a ViewConfiguration. It calls
 * the public API on newer Android versions and falls back to older sources otherwise. The scroll
 * fallback first tries a reflected hidden method, then the theme's list item height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * A helper class for obtaining configuration attributes from a view
 * configuration.
 */
public final class ViewConfigurationHelper {
    /**
     * Cached method found via reflection for
     * ViewConfiguration#getScaledScrollFactor().
     */
    public static Method scaledScrollFactorMethod;

    static {
        // The lookup runs only on API 25 (N_MR1). On any other version the field stays null, and
        // getScrollFactor goes straight to the theme fallback.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                scaledScrollFactorMethod = ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception e) {
                // Ignored
            }
        }
    }

    public static float getScrollFactor(ViewConfiguration viewConfig, Context context) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) && (scaledScrollFactorMethod != null)) {
            try {
                // The reflected result is unboxed from Integer and widened to float; any
                // reflection error drops through to the fallback.
                return (Integer) scaledScrollFactorMethod.invoke(viewConfig);
            } catch (Exception e) {
                // Ignored
            }
        }

        // Fall back to the theme's preferred list item height
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        }

        // 0 is returned when the theme does not resolve the attribute.
        return 0;
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfig, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return viewConfig.getScaledHorizontalScrollFactor();
        }
        return getScrollFactor(viewConfig, context);
    }

    public static int getHoverSlop(ViewConfiguration viewConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return viewConfig.getScaledHoverSlop();
        }
        // Before API 28 this is half the touch slop, so 16 px of touch slop gives 8 px; integer
        // division drops an odd remainder.
        return viewConfig.getScaledTouchSlop() / 2;
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfig, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return viewConfig.getScaledVerticalScrollFactor();
        }
        return getScrollFactor(viewConfig, context);
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfig, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return viewConfig.shouldShowMenuShortcutsWhenKeyboardPresent();
        }
        Resources res = context.getResources();
        // Looks up the framework boolean resource by name; an id of 0 means it was not found and
        // yields false.
        int resId = res.getIdentifier("config_showMenuShortcutsWhenKeyboardPresent", "bool", "android");
        return (resId != 0) && res.getBoolean(resId);
    }
}
