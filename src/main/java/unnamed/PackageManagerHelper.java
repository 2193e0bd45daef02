/*
 * Turns an app component, named by its class, on or off through the package manager without
 * killing the app, and logs the outcome at debug level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public class PackageManagerHelper {

    public static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context ctx, Class<?> componentClass, boolean enable) {
        try {
            ctx.getPackageManager().setComponentEnabledSetting(new ComponentName(ctx, componentClass.getName()),
                    enable ?
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED ,
                    PackageManager.DONT_KILL_APP);

            Logger.get().debug(TAG, String.format("%s %s", componentClass.getName(), enable ? "enabled" : "disabled"));

        } catch (Exception e) {
            // Any exception from the package manager is caught and only logged here, so callers
            // cannot tell that the change failed.
            Logger.get().debug(TAG, String.format("%s could not be %s", componentClass.getName(), !enable ? "disabled" : "enabled"), e);
        }
    }
}
