package unnamed;

/** Menu resource ids of the files screens, read from R. */
public final class MenuRes {
    public static final int file_search = R.menu.file_search;
    public static final int file_share_link = R.menu.file_share_link;
    public static final int files_list = R.menu.files_list;
    public static final int files_list_action_mode = R.menu.files_list_action_mode;
    public static final int files_preview = R.menu.files_preview;
    public static final int files_preview_overflow = R.menu.files_preview_overflow;
    public static final int files_toolbar_overflow = R.menu.files_toolbar_overflow;
}
