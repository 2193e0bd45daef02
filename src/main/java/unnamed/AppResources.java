package unnamed;

/**
 * Resource ids grouped the way R groups them, read from R: the files share-link menu with its
 * layouts, item ids and texts, and the attribute groups of three views that read by raw index.
 */
public final class AppResources {

    public static final class layout {
        public static final int item_file_share_link_info = R.layout.item_file_share_link_info;
        public static final int view_file_share_link_menu = R.layout.view_file_share_link_menu;
    }

    public static final class id {
        public static final int menu_share_link_copy = R.id.menu_share_link_copy;
        public static final int menu_share_link_create = R.id.menu_share_link_create;
        public static final int menu_share_link_info = R.id.menu_share_link_info;
        public static final int menu_share_link_remove = R.id.menu_share_link_remove;
        public static final int menu_share_link_share = R.id.menu_share_link_share;
    }

    public static final class string {
        public static final int files_share_link_copied = R.string.files_share_link_copied;
        public static final int files_share_link_menu_expires = R.string.files_share_link_menu_expires;
        public static final int files_share_link_menu_expires_never = R.string.files_share_link_menu_expires_never;
        public static final int files_share_link_menu_no_limit = R.string.files_share_link_menu_no_limit;
    }

    public static final class menu {
        public static final int file_share_link = R.menu.file_share_link;
    }

    public static final class Styleables {
        public static final int[] KeyboardView = R.styleable.KeyboardView;
        public static final int[] PaxSearchView = R.styleable.PaxSearchView;
        public static final int[] ReorderableCollectionView = R.styleable.ReorderableCollectionView;
    }
}
