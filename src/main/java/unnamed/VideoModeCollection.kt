/*
 * Tracks the current desktop's video modes by id, fed by event-bus add, change and remove events
 * after subscribe.
 */
package unnamed

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode
import java.util.Collections

internal class VideoModeCollection : BaseCollection<VideoMode>() {
  companion object {
    private const val TAG = "VideoModeCollection"
  }

  private val videoModesById: HashMap<String, VideoMode> = HashMap()
  /**
   * Read-only live view of the map's values: later updates show through, but callers cannot modify
   * it.
   */
  private val videoModes: MutableCollection<VideoMode> = Collections.unmodifiableCollection(videoModesById.values)
  /**
   * Changing this does not purge stored entries; only events arriving afterwards are checked
   * against it.
   */
  var desktop: Desktop = Desktop.getDefaultInstance()

  override val values: MutableCollection<VideoMode>
    get() = videoModes

  @Subscribe("DataAdded")
  fun onVideoModeAdded(videoMode: VideoMode) {
    if (DesktopChecks.isVideoModeOnDesktop(desktop, videoMode)) {
      PLog.i(TAG, "onVideoModeAdded: $videoMode")
      // A repeated id replaces the earlier entry.
      videoModesById[videoMode.videoModeId] = videoMode
    }
  }

  @Subscribe("DataChanged")
  fun onVideoModeChanged(videoMode: VideoMode) {
    if (DesktopChecks.isVideoModeOnDesktop(desktop, videoMode)) {
      PLog.i(TAG, "onVideoModeChanged: $videoMode")
      videoModesById[videoMode.videoModeId] = videoMode
    }
  }

  @Subscribe("DataRemoved")
  fun onVideoModeRemoved(videoMode: VideoMode) {
    // A mode not matching the current desktop is not removed even if stored.
    if (DesktopChecks.isVideoModeOnDesktop(desktop, videoMode)) {
      PLog.i(TAG, "onVideoModeRemoved: $videoMode")
      videoModesById.remove(videoMode.videoModeId)
    }
  }

  fun subscribe() {
    EventBus.register(this)
  }

  fun unsubscribe() {
    EventBus.unregister(this)
  }
}
