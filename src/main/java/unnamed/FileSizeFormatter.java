package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/**
 * File sizes as the screens show them ("1.2 MB").
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String formatFileSize(Context context, long bytes) {
        return Formatter.formatShortFileSize(context, bytes);
    }
}
