package unnamed

import android.widget.ImageView
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.protobuffers.Server_proto.Server

/** Shows a remote computer's wallpaper behind its dashboard. */
interface WallpaperTarget {
    val helpCategory: StartPoint

    fun setOsWallpaper(protoServer: Server, target: ImageView?)
}
