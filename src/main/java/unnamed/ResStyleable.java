package unnamed;

/** Attribute groups of the app's views and dialogs and the index of each attribute, read from R. */
public final class ResStyleable {
    public static final int[] MouseButton = R.styleable.MouseButton;
    public static final int MouseButton_unclickableBottom = R.styleable.MouseButton_unclickableBottom;
    public static final int MouseButton_unclickableLeft = R.styleable.MouseButton_unclickableLeft;
    public static final int MouseButton_unclickableRight = R.styleable.MouseButton_unclickableRight;
    public static final int MouseButton_unclickableTop = R.styleable.MouseButton_unclickableTop;
    public static final int[] NestedRecyclerView = R.styleable.NestedRecyclerView;
    public static final int NestedRecyclerView_outlineColor = R.styleable.NestedRecyclerView_outlineColor;
    public static final int[] PaxDialog = R.styleable.PaxDialog;
    public static final int PaxDialog_dialogHeight = R.styleable.PaxDialog_dialogHeight;
    public static final int PaxDialog_dialogWidth = R.styleable.PaxDialog_dialogWidth;
    public static final int[] PaxEditTextDialogPreference = R.styleable.PaxEditTextDialogPreference;
    public static final int PaxEditTextDialogPreference_required = R.styleable.PaxEditTextDialogPreference_required;
    public static final int[] PinLockButton = R.styleable.PinLockButton;
    public static final int PinLockButton_digit = R.styleable.PinLockButton_digit;
    public static final int PinLockButton_letters = R.styleable.PinLockButton_letters;
    public static final int[] PreferenceTextView = R.styleable.PreferenceTextView;
    public static final int PreferenceTextView_fontType = R.styleable.PreferenceTextView_fontType;
    public static final int[] ScrollableRecyclerView = R.styleable.ScrollableRecyclerView;
    public static final int ScrollableRecyclerView_scrollStrategy = R.styleable.ScrollableRecyclerView_scrollStrategy;
}
