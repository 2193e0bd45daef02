package unnamed;

/**
 * R.integer values that the dashboard, the connecting screen and the keyboard bar read.
 */
public final class ResInteger {
    public static final int config_folderExpandDuration = R.integer.config_folderExpandDuration;
    public static final int connection_icon_anim_duration_long = R.integer.connection_icon_anim_duration_long;
    public static final int scancode_custom_start = R.integer.scancode_custom_start;
    public static final int scancode_page_bar_actions = R.integer.scancode_page_bar_actions;
}
