package unnamed;

/** Drawable resource ids, read from R. */
public final class DrawableRes {
    public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
    public static final int cross_small = R.drawable.cross_small;
    public static final int ic_menu_24dp = R.drawable.ic_menu_24dp;
}
