package unnamed

/** A session that has not started: starting it waits for the logon status. */
class InitialState : DesktopState(SessionState.NEW) {
    override fun start() {
        setState(LinearSolver())
    }
}
