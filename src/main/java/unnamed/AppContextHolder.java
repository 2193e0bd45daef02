/*
 * Stores the application Context from the first non-null initialize call; later calls change
 * nothing.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {

    public static Context appContext;

    public static synchronized void initialize(Context context) {
        if (appContext == null && context != null) {
            AppContextHolder.appContext = context.getApplicationContext();
        }
    }
}
