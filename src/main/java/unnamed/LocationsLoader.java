package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FsItem;

import java.util.List;

/**
 * Loads the locations under one path for the location list: init finds the path's item in the
 * files browser, load lists its sub-items. Callbacks hear when a load starts and when it ends
 * (onLoaded, with isLoading telling which) or fails; a cancelled load reports nothing.
 */
public class LocationsLoader {

    public interface Callback {
        void onLoaded(LocationsLoader loader);

        void onError(LocationsLoader loader, Throwable e);
    }

    public final FilesBrowser browser;
    public final Uri path;
    public final ListenerList<Callback> callbacks = new ListenerList<>();
    public FileItem item;
    /** The running load; null when none runs. */
    public ResultCallback<List<FsItem>> request;

    public LocationsLoader(FilesBrowser browser, Uri path) {
        this.browser = browser;
        this.path = path;
    }

    public void init() {
        item = browser.findItem(path);
    }

    public void load() {
        ResultCallback<List<FsItem>> current = new ResultCallback<List<FsItem>>() {
            @Override
            public void onSuccess(List<FsItem> items) {
                if (request == this) {
                    request = null;
                    for (Callback callback : callbacks.getObservers()) {
                        callback.onLoaded(LocationsLoader.this);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (request == this) {
                    request = null;
                    for (Callback callback : callbacks.getObservers()) {
                        callback.onError(LocationsLoader.this, error);
                    }
                }
            }
        };
        request = current;
        for (Callback callback : callbacks.getObservers()) {
            callback.onLoaded(this);
        }
        if (item == null) {
            current.onFailure(new IllegalStateException("No location at " + path));
        } else {
            // the item is the browser's location from now on, which the list shows
            ((FsItem) item).invalidate();
            ((FsItem) item).listSubItems(current);
        }
    }

    public boolean isLoading() {
        return request != null;
    }

    /** A callback added after the load ended (a view made again for the same path) gets its result at once. */
    public void addCallback(Callback callback) {
        callbacks.addObserver(callback);
        if (!isLoading()) {
            callback.onLoaded(this);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.removeObserver(callback);
    }

    public void cancel() {
        request = null;
    }

    public void release() {
        callbacks.getObservers().clear();
        item = null;
    }
}
