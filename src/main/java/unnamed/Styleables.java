package unnamed;

/** Attribute groups and the index of each attribute, read from R. */
public final class Styleables {
    public static final int[] AutoFitRecyclerView = R.styleable.AutoFitRecyclerView;
    public static final int AutoFitRecyclerView_columnWidth = R.styleable.AutoFitRecyclerView_columnWidth;
    public static final int[] PaxDialog = R.styleable.PaxDialog;
}
