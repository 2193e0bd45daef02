package unnamed;

/** The activity that hosts a desktop's fragments and gives them the desktop's model. */
public interface ComponentHost extends DesktopEntryProvider {
    default DashboardDeps getAppComponent() {
        return getDesktopEntry();
    }
}
