package unnamed;

/** View animation resource ids, read from R. */
public final class AnimRes {
    public static final int abc_fade_in = R.anim.abc_fade_in;
    public static final int alarm_button_fade_out = R.anim.alarm_button_fade_out;
    public static final int bottom_bar_in = R.anim.bottom_bar_in;
    public static final int bottom_bar_out = R.anim.bottom_bar_out;
    public static final int bottom_in = R.anim.bottom_in;
    public static final int cancel_button_fade_out = R.anim.cancel_button_fade_out;
    public static final int cancel_button_show_up = R.anim.cancel_button_show_up;
    public static final int fade_out = R.anim.fade_out;
    public static final int slide_in_left = R.anim.slide_in_left;
    public static final int slide_in_right = R.anim.slide_in_right;
    public static final int slide_out_left = R.anim.slide_out_left;
    public static final int slide_out_right = R.anim.slide_out_right;
    public static final int top_out = R.anim.top_out;
}
