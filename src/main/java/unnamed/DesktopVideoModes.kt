package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode

object DesktopVideoModes {
    /**
     * A video mode is one the desktop offers when it names that desktop of that server.
     */
    @JvmStatic
    fun supports(desktop: Desktop, videoMode: VideoMode): Boolean =
        videoMode.serverId == desktop.serverId && videoMode.desktopId == desktop.desktopId
}
