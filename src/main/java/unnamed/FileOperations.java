package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

/**
 * Runs file jobs on an item with what is set on the item itself.
 */
public final class FileOperations {

    private FileOperations() {
    }

    /**
     * Renames the item to the new name set on it with setStatus: setting it already hands the
     * rename to the files model (FsItem.Host.onItemRenamed), so nothing is left to do here. (The
     * item's rename(String) creates a subfolder of a folder; it is no rename.)
     */
    public static void rename(FileItem item) {
    }
}
