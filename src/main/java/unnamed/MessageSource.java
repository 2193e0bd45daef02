package unnamed;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;

/**
 * Gives the core's objects by URL.
 */
public interface MessageSource {
    /** Delivers the message at the URL to the callback. */
    <T extends AbstractMessage> void fetchMessage(Uri uri, Class<T> objectClass, ResultCallback<T> callback);

    /** The URL of the desktop whose file system has the given id. */
    Uri getDesktopUri(String fileSystemId);
}
