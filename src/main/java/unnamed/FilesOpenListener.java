package unnamed;

import android.net.Uri;

/**
 * Opens a file of a remote file system on its computer, or only downloads it.
 */
public interface FilesOpenListener {
    void onOpen(Uri from, Uri path, String serverId, boolean downloadOnly);
}
