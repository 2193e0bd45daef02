package unnamed;

/** Menu resource ids of the dashboard, read from R. */
public final class MenuIds {
    public static final int dashboard = R.menu.dashboard;
}
