package unnamed;

import java.io.File;

/**
 * The folder in the app's cache that files shared into the files screen are imported into.
 */
public final class CacheDirectory {
    private CacheDirectory() {
    }

    public static File get() {
        return new File(ComponentFactory.appComponent().context().getCacheDir(), "import");
    }
}
