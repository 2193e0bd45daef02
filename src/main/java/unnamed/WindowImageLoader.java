package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.seltevio.access.utils.protobuffers.Window_proto;

/**
 * Shows the thumbnails of remote windows in the task switcher and the Edge taskbar. The core's
 * thumbnails carry no picture that the app can read, so every window shows the default thumbnail:
 * the app icon centred at thumbnail size, which the screen sets before it lists windows.
 */
public final class WindowImageLoader {
    private static final WindowImageLoader INSTANCE = new WindowImageLoader();

    public int thumbnailWidth;
    public int thumbnailHeight;
    public Drawable defaultThumbnail;

    public static WindowImageLoader getInstance() {
        return INSTANCE;
    }

    public void setThumbnailSize(int width, int height) {
        thumbnailWidth = width;
        thumbnailHeight = height;
    }

    public void setDefaultThumbnail(Drawable thumbnail) {
        defaultThumbnail = thumbnail;
    }

    public void loadWindow(ImageView view, Window_proto.Window window) {
        showPlaceholder(view, window);
    }

    public void showPlaceholder(ImageView view, Window_proto.Window window) {
        view.setImageDrawable(defaultThumbnail);
    }

    /** Nothing loads in the background, so there is nothing to stop. */
    public void cancel(ImageView view) {
    }

    /** Drops the default thumbnail, which the screen that set it no longer shows. */
    public void release() {
        defaultThumbnail = null;
    }

    public void clear() {
        thumbnailWidth = 0;
        thumbnailHeight = 0;
    }
}
