package unnamed;

import com.google.common.base.Preconditions;
import com.seltevio.files.ui.FilesActivity;

/**
 * The component factories of the files screens; the application registers them at start-up.
 */
public interface FilesComponentFactory {

    static void register(FilesActivityFactory factory) {
        Registered.filesActivityFactory = factory;
    }

    static FilesActivityFactory getFilesActivityFactory() {
        Preconditions.checkState(Registered.filesActivityFactory != null, "No files component factory has been registered");
        return Registered.filesActivityFactory;
    }

    abstract class FilesActivityFactory {
        public abstract FilesActivityComponent invoke(NavigationActivityComponent navigationActivityComponent, FilesActivity activity);
    }

    final class Registered {
        private static volatile FilesActivityFactory filesActivityFactory;

        private Registered() {
        }
    }
}
