package unnamed;

import com.seltevio.files.ui.filesmodel.FileItem;

/**
 * Runs file jobs on an item with what is set on the item itself.
 */
public final class FileOperations {

    private FileOperations() {
    }

    /** Renames the item to the new name set on it with setStatus. */
    public static void rename(FileItem item) {
        item.rename(item.getStatus());
    }
}
