package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Path segments of URIs: a path is encoded segment by segment (its slashes stay separators), the
 * segments of a URI are read decoded, and a URI built from segments encodes each of them again.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String encodePath(String path) {
        return Uri.encode(path, "/");
    }

    public static List<String> toSegments(Uri uri) {
        return uri.getPathSegments();
    }

    public static Uri fromSegments(List<String> segments) {
        Uri.Builder builder = new Uri.Builder();
        for (String segment : segments) {
            builder.appendPath(segment);
        }
        return builder.build();
    }
}
