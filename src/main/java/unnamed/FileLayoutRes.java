package unnamed;

/**
 * The layout of the files screens' progress dialog, taken from R.
 */
public final class FileLayoutRes {
    public static final int progress_dialog = R.layout.progress_dialog;
}
