package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.seltevio.access.utils.protobuffers.Thumbnail_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows the thumbnails of remote windows in the task switcher and the Edge taskbar: a view shows
 * the default thumbnail (the app icon centred at thumbnail size, which the screen sets before it
 * lists windows) until the window's picture, which the core gives through queryThumbnail, is
 * loaded; a view given another window meanwhile shows only the newer window's picture. The
 * window's URL names only its app, so its title names its thumbnail among the app's windows.
 */
public final class WindowImageLoader {
    private static final WindowImageLoader INSTANCE = new WindowImageLoader();

    /** The loads under way, by the view that they are for. */
    private final Map<ImageView, Future<Thumbnail_proto.Thumbnail>> loads = new WeakHashMap<>();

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
        cancel(view);
        showPlaceholder(view, window);
        Future<Thumbnail_proto.Thumbnail> load =
                ComponentFactory.getInstance().getClientApi().queryThumbnail(window, window.getTitle());
        loads.put(view, load);
        FutureUtils.addCallback(load, new ResultCallback<Thumbnail_proto.Thumbnail>() {
            @Override
            public void onSuccess(Thumbnail_proto.Thumbnail thumbnail) {
                if (loads.get(view) != load) {
                    return;
                }
                loads.remove(view);
                Bitmap picture = BitmapLoader.loadBitmap(view.getContext(), UriUtils.parse(thumbnail.getCacheUrl()));
                if (picture != null) {
                    view.setImageBitmap(picture);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                loads.remove(view, load);
            }
        }, Dispatcher.MAIN);
    }

    public void showPlaceholder(ImageView view, Window_proto.Window window) {
        view.setImageDrawable(defaultThumbnail);
    }

    /** Stops the view's load under way, if any. */
    public void cancel(ImageView view) {
        Future<Thumbnail_proto.Thumbnail> load = loads.remove(view);
        if (load != null) {
            load.cancel(false);
        }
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
