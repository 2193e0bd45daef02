package unnamed;

/**
 * The files engine's listeners, told of each change of the engine's step.
 */
public class FilesEngineListeners extends ListenerList<FilesEngine.FilesEngineListener> {
    public final FilesEngine engine;

    public FilesEngineListeners(FilesEngine engine) {
        this.engine = engine;
    }

    public void add(FilesEngine.FilesEngineListener listener) {
        addListener(listener);
    }

    public void remove(FilesEngine.FilesEngineListener listener) {
        removeListener(listener);
    }

    public void notifyStateChanged(OpenState state, FileOperationError error) {
        for (FilesEngine.FilesEngineListener listener : getListeners()) {
            listener.onStateChanged(engine, state, error);
        }
    }
}
