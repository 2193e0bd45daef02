/*
 * Wraps Activity calls whose platform form depends on the SDK level: finishing the task,
 * recreating, requesting permissions and starting activities or intent senders for a result. Each
 * static method checks Build.VERSION.SDK_INT and uses the newest call available, dropping
 * arguments such as options on levels that lack them. The shared requestInterceptor can take over
 * a permission request before any platform call is made.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityRecreator;

import java.util.Arrays;

public class ActivityCompatHelper extends PermissionCompat {
    /**
     * Shared by every caller. When it is set and its requestPermissions returns true,
     * requestPermissionsCompat does nothing further.
     */
    public static PermissionRequestInterceptor requestInterceptor;

    public interface PermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface PermissionRequestInterceptor {
        boolean requestPermissions(Activity activity, String[] permissions, int requestCode);
    }

    public interface RequestCodeValidator {
        void validateRequestCode(int requestCode);
    }

    /**
     * Below SDK 16 only the given activity is finished, not the other activities of its task.
     */
    public static void finishTask(Activity activity) {
        if (Build.VERSION.SDK_INT >= 16) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    public static void recreateCompat(final Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            activity.recreate();
        } else if (sdkInt <= 23) {
            // At SDK 23 and below the recreate is posted to the activity's main looper, so it runs
            // after the current call returns. It is skipped if the activity has started finishing
            // by then.
            new Handler(activity.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && !ActivityRecreator.i(activity)) {
                        activity.recreate();
                    }
                }
            });
        } else if (!ActivityRecreator.i(activity)) {
            // For SDK 24 to 27 the check runs at once, and recreate follows only when
            // ActivityRecreator.i returns false.
            activity.recreate();
        }
    }

    public static void requestPermissionsCompat(final Activity activity, final String[] permissions, final int requestCode) {
        PermissionRequestInterceptor interceptor = requestInterceptor;
        // The interceptor gets the first chance; the validation and platform request below run
        // only when none is set or it returns false.
        if (interceptor == null || !interceptor.requestPermissions(activity, permissions, requestCode)) {
            for (String permission : permissions) {
                // TextUtils.isEmpty is true for both null and "", so either entry throws; an empty
                // array passes.
                if (TextUtils.isEmpty(permission)) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                }
            }
            if (Build.VERSION.SDK_INT >= 23) {
                // A validator activity sees the request code before the platform request is made.
                if (activity instanceof RequestCodeValidator) {
                    ((RequestCodeValidator) activity).validateRequestCode(requestCode);
                }
                activity.requestPermissions(permissions, requestCode);
            } else if (activity instanceof PermissionsResultCallback) {
                // Below SDK 23 the result is built from checkPermission and delivered later on the
                // main thread. Activities that do not implement the callback interface get no
                // result at all.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        int[] grantResults = new int[permissions.length];
                        PackageManager packageManager = activity.getPackageManager();
                        String packageName = activity.getPackageName();
                        int length = permissions.length;
                        for (int index = 0; index < length; index++) {
                            // For permissions {A, B} this yields a two-element array holding
                            // PackageManager's granted or denied value for each, in the same
                            // order.
                            grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                        }
                        ((PermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                });
            }
        }
    }

    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * As in startActivityForResultCompat, options are ignored below SDK 16 and the other arguments
     * pass through unchanged.
     */
    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } else {
            activity.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
    }
}
