package unnamed;

/** A DashboardDeps.DesktopListener for anonymous subclasses that override only some callbacks. */
public abstract class DesktopListenerAdapter implements DashboardDeps.DesktopListener {
}
