package unnamed;

/** Attribute groups of the files screens and the index of each attribute, read from R. */
public final class StyleableRes {
    public static final int[] FileListView = R.styleable.FileListView;
    public static final int FileListView_blinkingBackground = R.styleable.FileListView_blinkingBackground;
    public static final int FileListView_blinkingColor = R.styleable.FileListView_blinkingColor;
    public static final int FileListView_blinkingDuration = R.styleable.FileListView_blinkingDuration;
    public static final int[] PaxDialog = R.styleable.PaxDialog;
    public static final int PaxDialog_dialogHeight = R.styleable.PaxDialog_dialogHeight;
    public static final int PaxDialog_dialogWidth = R.styleable.PaxDialog_dialogWidth;
}
