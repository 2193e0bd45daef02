package unnamed;

/** Dimension resource ids of the files screens, read from R. */
public final class DimenRes {
    public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public static final int badge_y_offset = R.dimen.badge_y_offset;
    public static final int files_apply_to_all_checkbox_padding = R.dimen.files_apply_to_all_checkbox_padding;
    public static final int files_breadcrumb_height = R.dimen.files_breadcrumb_height;
    public static final int files_drag_shadow_icon_horizontal_offset = R.dimen.files_drag_shadow_icon_horizontal_offset;
    public static final int files_drag_shadow_icon_vertical_offset = R.dimen.files_drag_shadow_icon_vertical_offset;
    public static final int files_global_progress_bar_separator_length = R.dimen.files_global_progress_bar_separator_length;
    public static final int files_list_auto_scroll_speed = R.dimen.files_list_auto_scroll_speed;
    public static final int files_list_icon_size = R.dimen.files_list_icon_size;
    public static final int files_list_item_height = R.dimen.files_list_item_height;
    public static final int files_list_scroller_detector_size = R.dimen.files_list_scroller_detector_size;
    public static final int files_navigation_drawer_width = R.dimen.files_navigation_drawer_width;
    public static final int files_paste_button_text_size = R.dimen.files_paste_button_text_size;
    public static final int files_separate_search_tab_height = R.dimen.files_separate_search_tab_height;
    public static final int toolbar_icon_size = R.dimen.toolbar_icon_size;
}
