/*
 * Puts a default OS wallpaper image on an ImageView, chosen by the server's OS type, and reports
 * out-of-memory failures through the ErrorReporter instead of letting them propagate.
 */
package unnamed

import android.widget.ImageView
import com.seltevio.access.R
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.protobuffers.Server_proto.Server

class OsWallpaperBinder(private val crashLogger: ErrorReporter) : WallpaperTarget {
    override val helpCategory: StartPoint get() = StartPoint.REMOTE_SCREEN

    override fun setOsWallpaper(protoServer: Server, target: ImageView?) {
        // The view is filled only if it has no drawable yet, so an image that is already there is
        // never replaced.
        if (protoServer.hasOsVersion() && target != null && target.drawable == null) {
            // Any OS type other than Windows gets the macOS wallpaper.
            val background = if (protoServer.osVersion == Server.OsType.Windows)
                R.drawable.wallpaper_win
            else
                R.drawable.wallpaper_macos

            try {
                target.setImageResource(background)
            } catch (final: OutOfMemoryError) {
                crashLogger.report(
                    String.format(
                        "Failed to load a background for OS: %s",
                        protoServer.osVersion
                    ),
                    final
                )
            }
        }
    }
}
