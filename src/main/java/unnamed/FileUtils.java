package unnamed;

import java.io.File;

/**
 * Files on this device.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file of that name in the folder; the name is not checked (it may lead out of it). */
    public static File resolveFile(String folder, String name) {
        return new File(folder, name);
    }

    /** Deletes the file, if there is one. */
    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }
}
