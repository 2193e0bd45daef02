/*
 * Picks version-specific code for view group overlays and layout suppression. API 29+ calls
 * suppressLayout directly. API 18–28 tries the call and stops after the first NoSuchMethodError.
 * Older releases toggle layout transitions instead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupUtils {
    public static GroupOverlay createImpl(ViewGroup group) {
        return Build.VERSION.SDK_INT >= 18 ? new PlatformGroupOverlay(group) : CompatGroupOverlay.create(group);
    }

    @SuppressLint("NewApi")
    public static void suppressLayoutApi18(ViewGroup group, boolean suppress) {
        if (suppressLayoutEnabled) {
            try {

                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one failure no group in the process tries the call
                // again.
                suppressLayoutEnabled = false;
            }
        }

    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= 18) {
            suppressLayoutApi18(group, suppress);
        } else {
            LayoutTransitionHelper.setLayoutTransitionEnabled(group, suppress);
        }

    }
    
    public static boolean suppressLayoutEnabled = true;
}
