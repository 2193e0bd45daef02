package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds and takes apart the path uris that name files, folders and icons.
 */
public final class UriUtils {

    /**
     * The uri a cached file url stands for; a missing url gives Uri.EMPTY.
     */
    public static Uri toUri(String url) {
        return TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url);
    }

    public static Uri parse(String url) {
        return toUri(url);
    }

    /**
     * An android.resource uri that names the resource by package, type and name, for example
     * android.resource://app.package/drawable/files_folder.
     */
    public static Uri fromResource(Context context, int resId) {
        Resources resources = context.getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
    }

    public static Uri resourceUri(Context context, int resId) {
        return fromResource(context, resId);
    }

    public static Uri drawableUri(Context context, int resId) {
        return fromResource(context, resId);
    }

    /**
     * Encodes every character that a path segment may not hold, and keeps the slashes, so that
     * "/my docs/a#1" becomes "/my%20docs/a%231".
     */
    public static String encodePath(String path) {
        return Uri.encode(path, "/");
    }

    /**
     * The decoded path segments; empty segments are left out.
     */
    public static List<String> getSegments(Uri uri) {
        return uri.getPathSegments();
    }

    public static List<String> pathSegments(Uri uri) {
        return getSegments(uri);
    }

    /**
     * Joins segments into a path uri as they are, without encoding them again.
     */
    public static Uri fromSegments(List<String> segments) {
        Uri.Builder builder = new Uri.Builder();
        for (String segment : segments) {
            builder.appendEncodedPath(segment);
        }
        return builder.build();
    }

    /**
     * Drops "." segments and lets each ".." remove the segment before it: "a/./b/../c" becomes
     * "/a/c". A ".." at the top is dropped.
     */
    public static Uri normalize(Uri uri) {
        LinkedList<String> segments = new LinkedList<>();
        for (String segment : uri.getPathSegments()) {
            if (segment.equals("..")) {
                segments.pollLast();
            } else if (!segment.equals(".")) {
                segments.add(segment);
            }
        }
        Uri.Builder builder = uri.buildUpon().path(null);
        for (String segment : segments) {
            builder.appendPath(segment);
        }
        return builder.build();
    }

    /**
     * The uri without its last path segment: the parent of "/fs/a/b" and of "/fs/a/b/" is "/fs/a".
     * A uri with a single segment gives an empty path.
     */
    public static Uri getParent(Uri uri) {
        String path = uri.getEncodedPath();
        if (TextUtils.isEmpty(path)) {
            return uri;
        }
        int end = path.length();
        while (end > 0 && path.charAt(end - 1) == '/') {
            end--;
        }
        int cut = path.lastIndexOf('/', end - 1);
        return uri.buildUpon().encodedPath(cut <= 0 ? "" : path.substring(0, cut)).build();
    }

    public static Uri getParentUri(Uri uri) {
        return getParent(uri);
    }

    /**
     * Search locations are plain decoded paths, so each location uri, a path alone, is decoded
     * whole: an absolute target appended to a path uri starts with "//", which a parse would
     * take for a host.
     */
    public static List<String> toLocations(List<String> locations) {
        List<String> result = new ArrayList<>(locations.size());
        for (String location : locations) {
            result.add(Uri.decode(location));
        }
        return result;
    }
}
