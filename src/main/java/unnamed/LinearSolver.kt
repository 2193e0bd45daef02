package unnamed

/**
 * Waits while the desktop connects and its logon status is unknown, then goes on as updateState
 * decides; a connected, logged-on desktop with nothing to open shows the dashboard.
 */
class LinearSolver : DesktopState(SessionState.WAITING_FOR_LOGON_STATUS) {
    override fun onEnter() {
        onResume()
    }

    override fun onExit() {
        onPause()
    }

    override fun onAttached() {
        postRefresh()
    }

    override fun onInitialize() {
        postRefresh()
    }

    override fun updateState(): Boolean {
        if (!super.updateState()) {
            setState(DashboardState())
        }
        return true
    }
}
