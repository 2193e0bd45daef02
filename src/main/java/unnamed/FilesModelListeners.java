package unnamed;

import java.util.Collection;

/**
 * The files model's listeners, told of each change of the model's step and of what the model asks
 * its screen to open.
 */
public class FilesModelListeners extends ListenerList<FilesModelListener> {
    public final FilesModel engine;

    public FilesModelListeners(FilesModel engine) {
        this.engine = engine;
    }

    public void add(FilesModelListener listener) {
        addListener(listener);
    }

    public void remove(FilesModelListener listener) {
        removeListener(listener);
    }

    public void notifyStateChanged(OpenState state, FileOperationError error) {
        for (FilesModelListener listener : getListeners()) {
            listener.onStateChanged(engine, state, error);
        }
    }

    public void notifyOpenRequested(FilesModel.OpenType openType) {
        for (FilesModelListener listener : getListeners()) {
            listener.onOpenRequested(engine, openType);
        }
    }

    public void notifyEmptyModel() {
        for (FilesModelListener listener : getListeners()) {
            listener.onEmptyModel(engine);
        }
    }

    public void notifyRenamingItemEnd(FileOperationError error, String name) {
        for (FilesModelListener listener : getListeners()) {
            listener.onRenamingItemEnd(engine, error, name);
        }
    }

    public void notifyLoadFinished(FileOperationError error) {
        for (FilesModelListener listener : getListeners()) {
            listener.onLoadFinished(engine, error);
        }
    }

    public void notifyFilesImported(Collection<String> names, FileOperationError error) {
        for (FilesModelListener listener : getListeners()) {
            listener.onFilesImported(engine, names, error);
        }
    }
}
