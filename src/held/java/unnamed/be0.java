/*
 * Shared singleton that checks service availability through le0 and turns a status code into a
 * resolution Intent or PendingIntent aimed at the com.google.android.gms package. Method c asks a
 * for the Intent and wraps it for an activity launch, returning null whenever a has none. Method g
 * replaces the availability result with 18 whenever le0 reports a possible update in progress.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public class be0 {

    public static final int a = le0.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    public static final be0 b = new be0();

    public be0() {
    }

    @RecentlyNonNull
    public static be0 e() {
        return b;
    }

    /**
     * Builds the tag "gcore_<a>-<str>-<package name>-<versionCode>". An empty str, a null context
     * or a failed package lookup leaves that slot empty but keeps every dash, so with no str and
     * no context the result ends in "---".
     */
    public static String j(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("gcore_");
        sb.append(a);
        sb.append("-");
        if (!TextUtils.isEmpty(str)) {
            sb.append(str);
        }
        sb.append("-");
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append("-");
        if (context != null) {
            try {
                // A NameNotFoundException from the version lookup is swallowed, leaving only the
                // version slot blank.
                sb.append(xz2.a(context).c(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        return sb.toString();
    }

    @RecentlyNullable
    public PendingIntent b(@RecentlyNonNull Context context, int i, int i2) {
        return c(context, i, i2, null);
    }

    @RecentlyNullable
    public Intent a(Context context, int i, String str) {
        // Codes 1 and 2 share one Intent path, code 3 gets the n83.b Intent, and any other code
        // yields null, which c passes on as a null PendingIntent.
        if (i == 1 || i == 2) {
            // The double negative means n83.a() is returned only when context is non-null and
            // wx.g(context) is true; otherwise the tagged n83.c Intent is used.
            if (!(context == null || !wx.g(context))) {
                return n83.a();
            }
            return n83.c("com.google.android.gms", j(context, str));
        } else if (i != 3) {
            return null;
        } else {
            return n83.b("com.google.android.gms");
        }
    }

    @RecentlyNullable
    public PendingIntent c(@RecentlyNonNull Context context, int i, int i2, String str) {
        Intent resolutionIntent = a(context, i, str);
        if (resolutionIntent == null) {
            return null;
        }
        // i2 becomes the PendingIntent request code, and 134217728 equals
        // PendingIntent.FLAG_UPDATE_CURRENT, so a matching existing PendingIntent takes this
        // Intent's extras.
        return PendingIntent.getActivity(context, i2, resolutionIntent, 134217728);
    }

    public String d(int i) {
        return le0.getErrorString(i);
    }

    public int f(@RecentlyNonNull Context context) {
        // Checks against the version code constant a.
        return g(context, a);
    }

    public boolean h(@RecentlyNonNull Context context, @RecentlyNonNull String str) {
        return le0.zza(context, str);
    }

    public boolean i(int i) {
        return le0.isUserRecoverableError(i);
    }

    public int g(@RecentlyNonNull Context context, int i) {
        int isGooglePlayServicesAvailable = le0.isGooglePlayServicesAvailable(context, i);
        if (le0.isPlayServicesPossiblyUpdating(context, isGooglePlayServicesAvailable)) {
            return 18;
        }
        return isGooglePlayServicesAvailable;
    }
}
