package unnamed

import android.content.Context
import android.os.Build
import com.seltevio.pax.BuildConfig

/**
 * The device and app facts written into a problem report's device-info log, one per line.
 */
class DeviceInfoProvider {
    fun describe(context: Context): String = buildString {
        append("\nApp: ").append(context.packageName).append(' ').append(BuildConfig.VERSION_CODE)
        append("\nDevice: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
        append("\nAndroid: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(')')
        val metrics = context.resources.displayMetrics
        append("\nScreen: ").append(metrics.widthPixels).append('x').append(metrics.heightPixels)
        append(" at ").append(metrics.densityDpi).append(" dpi\n")
    }
}
