package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * What the device offers for signing in with Google.
 */
object DeviceChecks {
    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /** True when the device has Google's Play Store, which Google sign-in comes with. */
    @JvmStatic
    fun isSupported(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
