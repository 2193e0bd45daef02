package unnamed;

import android.net.Uri;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;
import com.seltevio.files.ui.filesmodel.FsItem;

/**
 * The file one preview page shows, found in the files model by its path. The host retains it
 * across the page's recreation. While the model holds no item at the path, the store follows the
 * model, and its listeners hear when that item starts loading and when it is loaded.
 */
public class ModelStore {

    public interface Listener {
        void onLoading(ModelStore model);

        void onLoaded(ModelStore model);
    }

    public final FilesBrowser filesModel;
    public final ListenerList<Listener> listeners = new ListenerList<>();
    public Uri path;
    public FsItem file;

    public ModelStore(FilesBrowser filesModel) {
        this.filesModel = filesModel;
    }

    public void setPath(Uri path) {
        this.path = path;
        file = (FsItem) filesModel.findItem(path);
    }

    /**
     * Null while the model holds no item at the path.
     */
    public FsItem getFile() {
        return file;
    }

    /**
     * The new listener is told the current state at once.
     */
    public void addListener(Listener listener) {
        if (listeners.getListeners().isEmpty()) {
            filesModel.addListener(modelListener);
        }
        listeners.addListener(listener);
        listener.onLoaded(this);
    }

    public void removeListener(Listener listener) {
        listeners.removeListener(listener);
        if (listeners.getListeners().isEmpty()) {
            filesModel.removeListener(modelListener);
        }
    }

    public final EmptyFileModelListener modelListener = new EmptyFileModelListener() {
        @Override
        public void onLoadStarting(FilesBrowser browser, FileItem item) {
            if (file == null && item.getPath().equals(path)) {
                for (Listener listener : listeners.getListeners()) {
                    listener.onLoading(ModelStore.this);
                }
            }
        }

        @Override
        public void onLoadCompleted(FilesBrowser browser, FileItem item) {
            if (file == null && item.getPath().equals(path)) {
                file = (FsItem) item;
                for (Listener listener : listeners.getListeners()) {
                    listener.onLoaded(ModelStore.this);
                }
            }
        }
    };
}
