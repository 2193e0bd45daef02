package unnamed;

/** Style and theme resource ids, read from R. */
public final class StyleIds {
    public static final int CommonDialogAnimation = R.style.CommonDialogAnimation;
    public static final int PrlTheme_InputStringDialog = R.style.PrlTheme_InputStringDialog;
    public static final int PrlTheme_PaxDialog = R.style.PrlTheme_PaxDialog;
    public static final int PrlTheme_PaxDialog_HiddenKeyboard = R.style.PrlTheme_PaxDialog_HiddenKeyboard;
    public static final int PrlTheme_ServerLoginDialog = R.style.PrlTheme_ServerLoginDialog;
    public static final int PrlTheme_ServersGiftDialog = R.style.PrlTheme_ServersGiftDialog;
    public static final int ServerLoginDialogWindow = R.style.ServerLoginDialogWindow;
    public static final int Widget_SlidingToolbar_MouseButton = R.style.Widget_SlidingToolbar_MouseButton;
}
