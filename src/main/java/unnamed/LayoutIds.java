package unnamed;

/**
 * The layouts of the reconnecting screen, the servers pager and the alert dialog, taken from R.
 */
public final class LayoutIds {
    public static final int fragment_desktop_reconnecting = R.layout.fragment_desktop_reconnecting;
    public static final int fragment_servers_pager = R.layout.fragment_servers_pager;
    public static final int pax_alert_dialog_view = R.layout.pax_alert_dialog_view;
}
