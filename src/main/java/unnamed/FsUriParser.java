package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Reads a file-system path, fileSystemId/fsVolumeId/..., as {@link EntryUris} builds it.
 */
public final class FsUriParser {
    private FsUriParser() {
    }

    /** The file system's id: the first segment, or null when there is none. */
    public static String getFileSystemId(Uri path) {
        List<String> segments = UrlUtils.toSegments(path);
        return segments.isEmpty() ? null : segments.get(0);
    }
}
