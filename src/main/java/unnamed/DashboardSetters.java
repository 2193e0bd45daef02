/*
 * Static helpers that write a WallpaperTarget, a ServerLoader or a FeaturePolicy straight into the
 * matching field of a DashboardFragment. They do no checks, so a null argument is stored as given.
 */
package unnamed;

import com.seltevio.access.ui.remote.dashboard.DashboardFragment;

public final class DashboardSetters {
    public static void setPreviewLoader(DashboardFragment instance,
                                        WallpaperTarget field) {
        instance.previewLoader = field;
    }

    public static void setServerLoader(DashboardFragment instance,
                                       ServerLoader field) {
        instance.serverLoader = field;
    }

    public static void setFeaturePolicy(DashboardFragment instance,
                                        FeaturePolicy field) {
        instance.featurePolicy = field;
    }
}
