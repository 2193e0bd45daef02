package unnamed;

/**
 * The layouts of the files screens' breadcrumbs, the alert dialog and the PIN entry, taken from R.
 */
public final class Layouts {
    public static final int fragment_enter_pin = R.layout.fragment_enter_pin;
    public static final int pax_alert_dialog_view = R.layout.pax_alert_dialog_view;
    public static final int view_breadcrumbs_scroll_view = R.layout.view_breadcrumbs_scroll_view;
    public static final int view_files_breadcrumb_segment = R.layout.view_files_breadcrumb_segment;
    public static final int view_files_breadcrumb_separator = R.layout.view_files_breadcrumb_separator;
}
