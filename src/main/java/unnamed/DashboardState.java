/*
 * Dashboard session state that moves on to the server-specific screen once a session or server is
 * active, and on exit replaces itself with a new dashboard state.
 */
package unnamed;

public final class DashboardState extends DesktopState {
    public DashboardState() {
        super(SessionState.DASHBOARD);
    }

    @Override
    public void onAttached() {
        if (isSessionActive()) {
            navigateToServerKind();
        }
    }

    @Override
    public void onInitialize() {
        if (isServerActive()) {
            navigateToServerKind();
        }
    }

    @Override
    public void onExit() {
        setState(new DashboardState());
    }
}
