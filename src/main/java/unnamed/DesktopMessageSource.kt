package unnamed

import android.net.Uri
import com.google.protobuf.AbstractMessage

/**
 * Forwards both operations to EventBus. The fetched message is delivered through the callback, not
 * returned.
 */
class DesktopMessageSource : MessageSource {
  /**
   * Fetches the message stored under [uri] and passes it to [callback].
   *
   * @param uri         address of the message
   * @param objectClass - type of the message
   *
   * @param <T>         - type of message
   */
  override fun <T : AbstractMessage> fetchMessage(
    uri: Uri, objectClass: Class<T>,
    callback: ResultCallback<T>
  ): Unit = EventBus.fetch(uri, objectClass, callback)

  override fun getDesktopUri(fileSystemId: String): Uri =
    EventBus.getDesktopUriByFileSystemId(fileSystemId)
}
