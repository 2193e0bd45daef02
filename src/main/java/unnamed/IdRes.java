package unnamed;

/**
 * The ids of the files screens' views and menu items, taken from R.
 */
public final class IdRes {
    public static final int files_toolbar_copy = R.id.files_toolbar_copy;
    public static final int files_toolbar_create_folder = R.id.files_toolbar_create_folder;
    public static final int files_toolbar_move = R.id.files_toolbar_move;
    public static final int files_toolbar_overflow = R.id.files_toolbar_overflow;
    public static final int files_toolbar_remove = R.id.files_toolbar_remove;
    public static final int icon = R.id.icon;
    public static final int menu_info = R.id.menu_info;
    public static final int menu_open_with = R.id.menu_open_with;
    public static final int menu_rename = R.id.menu_rename;
    public static final int menu_share = R.id.menu_share;
    public static final int menu_share_link_copy = R.id.menu_share_link_copy;
    public static final int menu_share_link_create = R.id.menu_share_link_create;
    public static final int menu_share_link_info = R.id.menu_share_link_info;
    public static final int menu_share_link_remove = R.id.menu_share_link_remove;
    public static final int menu_share_link_share = R.id.menu_share_link_share;
    public static final int menu_sort = R.id.menu_sort;
    public static final int menu_use_offline = R.id.menu_use_offline;
    public static final int view_file_list_date = R.id.view_file_list_date;
    public static final int view_file_list_image = R.id.view_file_list_image;
    public static final int view_file_list_label = R.id.view_file_list_label;
    public static final int view_file_list_remove = R.id.view_file_list_remove;
    public static final int view_file_list_size = R.id.view_file_list_size;
    public static final int view_file_search = R.id.view_file_search;
    public static final int view_file_search_empty_text = R.id.view_file_search_empty_text;
    public static final int view_file_search_progress = R.id.view_file_search_progress;
}
