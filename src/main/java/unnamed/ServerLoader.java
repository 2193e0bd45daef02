package unnamed;

import android.net.Uri;

import com.google.protobuf.AbstractMessage;

/**
 * Loads one object of the core by its URL for a screen, such as the server of the desktop shown:
 * what the core's events last told of it, or else the core's answer to a request for it.
 */
public class ServerLoader {
    public <T extends AbstractMessage> void load(Uri uri, Class<T> type, ResultCallback<T> callback) {
        EventBus.load(uri, type, callback);
    }
}
