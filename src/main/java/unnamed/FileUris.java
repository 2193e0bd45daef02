package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The content URIs under which other apps read the app's files (shared, opened or attached):
 * the app's FileProvider (see res/xml/file_paths.xml) serves them.
 */
public final class FileUris {
    private FileUris() {
    }

    public static String authority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, authority(context), file);
    }

    public static Uri uriOf(Context context, File file) {
        return getUriForFile(context, file);
    }
}
