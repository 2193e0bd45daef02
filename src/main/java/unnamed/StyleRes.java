package unnamed;

/** Style and theme resource ids of the files screens, read from R. */
public final class StyleRes {
    public static final int ItemListFile = R.style.ItemListFile;
    public static final int PrlTheme_FilesPasteDialog = R.style.PrlTheme_FilesPasteDialog;
    public static final int PrlTheme_FilesSortingDialog = R.style.PrlTheme_FilesSortingDialog;
    public static final int PrlTheme_PaxDialog = R.style.PrlTheme_PaxDialog;
}
