package unnamed;

/** Colour resource ids, read from R. */
public final class ColorRes {
    public static final int ab_gray_color = R.color.ab_gray_color;
    public static final int common_google_signin_btn_text_dark = R.color.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_light = R.color.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_tint = R.color.common_google_signin_btn_tint;
    public static final int files_global_progress_bar = R.color.files_global_progress_bar;
    public static final int red_logo = R.color.red_logo;
    public static final int red_logo_dark = R.color.red_logo_dark;
}
