package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decodes bitmaps from content, resource and file URIs, and saves bitmaps as PNG files. A URI that
 * can't be read or decoded gives null.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap loadBitmap(Context context, Uri uri) {
        return decode(context, uri, new BitmapFactory.Options());
    }

    /**
     * Decodes at the largest power-of-two reduction that keeps both sides at least size pixels,
     * e.g. 1000x800 for size 200 is read at 250x200.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(context, uri, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= size
                && bounds.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        return decode(context, uri, options);
    }

    public static boolean saveToFile(File file, Bitmap bitmap) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        // A URI without a scheme is a path on this device.
        try (InputStream in = uri.getScheme() == null
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
