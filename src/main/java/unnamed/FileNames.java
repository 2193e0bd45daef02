package unnamed;

/**
 * Parts of file names.
 */
public final class FileNames {
    private FileNames() {
    }

    /** What follows the last dot of the name, or "" when it has none ("a.tar.gz" gives "gz"). */
    public static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
