/*
 * Collects static helpers for locale-aware formatting, OS version text, multi-window checks,
 * stack-trace capture and screen or window sizing. getWindowSize uses the content size, scaled up
 * to a minimum, when an Activity is in multi-window mode, and the full display size otherwise.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowManager
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

object StringFormat {
    @JvmStatic
    fun format(format: String, vararg args: Any?): String {
        // Uses the device's default locale, so digits and separators can differ between devices.
        return String.format(Locale.getDefault(), format, *args)
    }

    @JvmStatic
    fun formatUs(format: String, vararg args: Any?): String {
        // Locale.US gives the same output on every device, which is why file names are built with
        // it.
        return String.format(Locale.US, format, *args)
    }

    @JvmStatic
    val systemVersion: String
        get() {
            // A release build shows its version number, and a preview build shows its codename;
            // either is followed by the incremental build in parentheses.
            val releaseVersion =
                if ("REL" == Build.VERSION.CODENAME) Build.VERSION.RELEASE else Build.VERSION.CODENAME
            return "$releaseVersion (" + Build.VERSION.INCREMENTAL + ")"
        }

    @JvmStatic
    fun isInMultiWindow(activity: Activity): Boolean {
        return activity.isInMultiWindowMode()
    }

    @JvmStatic
    val isAndroid10OrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun getScreenSize(context: Context): ScreenSize {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        // getRealSize reports the full display size, without subtracting system decorations.
        display.getRealSize(point)
        return ScreenSize.fromPoint(point)
    }

    @JvmStatic
    fun getStackTraceString(e: Throwable): StringWriter {
        val result = StringWriter()
        val printWriter = PrintWriter(result)
        e.printStackTrace(printWriter)
        return result
    }

    @JvmStatic
    fun getWindowSize(context: Context): ScreenSize {
        // Only an Activity in multi-window mode uses its content size; any other context gets the
        // full display size.
        if (context is Activity && isInMultiWindow(context)) {
            return getActivityContentSize(context)
        }
        return getScreenSize(context)
    }

    @JvmStatic
    fun getActivityContentSize(activity: Activity): ScreenSize {
        val metrics = activity.getResources().getDisplayMetrics()
        val content: View? = activity.getWindow().getDecorView().findViewById(android.R.id.content)
        var width: Int
        var height: Int
        // The content view reports 0 before layout, and in that case the display metrics are used
        // instead.
        if (content != null && content.width > 0 && content.height > 0) {
            width = content.width
            height = content.height
        } else {
            width = metrics.widthPixels
            height = metrics.heightPixels
        }

        // Scale up to at least 1024x720, keeping the aspect ratio
        val minWidth = 1024
        val minHeight = 720
        // Only one dimension is raised: 800x600 becomes 1024x768 (600*1024/800); 1280x500 becomes
        // 1843x720 (1280*720/500, integer division).
        if (width < minWidth) {
            // scale height to the new width
            height = height * minWidth / width
            width = minWidth
        } else if (height < minHeight) {
            // scale width to the new height
            width = width * minHeight / height
            height = minHeight
        }
        return ScreenSize(width, height)
    }
}
