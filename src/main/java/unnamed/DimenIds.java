package unnamed;

/** Dimension resource ids, read from R. */
public final class DimenIds {
    public static final int assistive_tap_search_size = R.dimen.assistive_tap_search_size;
    public static final int collapse_task_button_height = R.dimen.collapse_task_button_height;
    public static final int connection_image_additional_padding_left = R.dimen.connection_image_additional_padding_left;
    public static final int dashboard_check_padding = R.dimen.dashboard_check_padding;
    public static final int dashboard_item_height = R.dimen.dashboard_item_height;
    public static final int dashboard_item_padding = R.dimen.dashboard_item_padding;
    public static final int dashboard_item_width = R.dimen.dashboard_item_width;
    public static final int dashboard_linear_item_height = R.dimen.dashboard_linear_item_height;
    public static final int dashboard_linear_item_padding = R.dimen.dashboard_linear_item_padding;
    public static final int dashboard_linear_page_padding = R.dimen.dashboard_linear_page_padding;
    public static final int dashboard_page_padding = R.dimen.dashboard_page_padding;
    public static final int dumbo_mouse_tight_bottom_margin = R.dimen.dumbo_mouse_tight_bottom_margin;
    public static final int edge_scroll_padding = R.dimen.edge_scroll_padding;
    public static final int edge_scroll_speed_max = R.dimen.edge_scroll_speed_max;
    public static final int edge_scroll_speed_min = R.dimen.edge_scroll_speed_min;
    public static final int edge_taskbar_task_preview_height = R.dimen.edge_taskbar_task_preview_height;
    public static final int edge_taskbar_task_preview_width = R.dimen.edge_taskbar_task_preview_width;
    public static final int expand_task_button_height = R.dimen.expand_task_button_height;
    public static final int gestures_multi_tap_slop = R.dimen.gestures_multi_tap_slop;
    public static final int mouse_pointer_offset_x = R.dimen.mouse_pointer_offset_x;
    public static final int mouse_pointer_offset_y = R.dimen.mouse_pointer_offset_y;
    public static final int paging_recycler_view_scroll_zone_width = R.dimen.paging_recycler_view_scroll_zone_width;
    public static final int server_login_image_size = R.dimen.server_login_image_size;
    public static final int server_login_user_image_size = R.dimen.server_login_user_image_size;
    public static final int server_login_user_page_image_size = R.dimen.server_login_user_page_image_size;
    public static final int servers_image_size = R.dimen.servers_image_size;
    public static final int task_window_preview_height = R.dimen.task_window_preview_height;
    public static final int task_window_preview_width = R.dimen.task_window_preview_width;
    public static final int toolbar_height = R.dimen.toolbar_height;
    public static final int universal_padding = R.dimen.universal_padding;
    public static final int welcome_arrow_offset = R.dimen.welcome_arrow_offset;
    public static final int window_thumbnail_height = R.dimen.window_thumbnail_height;
    public static final int window_thumbnail_width = R.dimen.window_thumbnail_width;
}
