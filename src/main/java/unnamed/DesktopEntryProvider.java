package unnamed;

/** A screen that shows one desktop and gives its model. */
public interface DesktopEntryProvider {
    DashboardDeps getDesktopEntry();
}
