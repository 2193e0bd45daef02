package unnamed;

/** Menu resource ids of the remote desktop, read from R. */
public final class MenuResourceIds {
    public static final int remote_selection_context = R.menu.remote_selection_context;
}
