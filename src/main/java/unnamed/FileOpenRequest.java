/*
 * Immutable pairing of a file Uri with the mode it should be opened in, read back through two
 * getters.
 */
package unnamed;

import android.net.Uri;

public class FileOpenRequest {

    public final Uri uri;
    public final FilesModel.OpenType mode;

    public FileOpenRequest(Uri uri, FilesModel.OpenType mode) {
        this.uri = uri;
        this.mode = mode;
    }

    public FilesModel.OpenType getMode() {
        return mode;
    }

    public Uri getUri() {
        return uri;
    }
}
