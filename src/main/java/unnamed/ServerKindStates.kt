package unnamed

import com.seltevio.access.utils.protobuffers.Server_proto.Server

/**
 * The state that shows a server's desktop: an application or file being opened on a RAS server
 * first waits for that request; an RDP server's desktop is shown at once.
 */
object ServerKindStates {
    @JvmStatic
    fun stateFor(kind: Server.ConnectionInfo.Kind): DesktopState =
        if (kind == Server.ConnectionInfo.Kind.RDP) RemoteScreenState() else OpeningState()

    /** Waits for the pending open request: its success shows the remote screen, its failure the dashboard. */
    class OpeningState : DesktopState(SessionState.OPENING) {
        override fun onEnter() {
            val request = stateChanges
            if (request == null) {
                setState(RemoteScreenState())
                return
            }
            request.addListener({
                if (getStateContext() != null) {
                    val failed = try {
                        request.get()
                        false
                    } catch (e: Exception) {
                        true
                    }
                    setState(if (failed) DashboardState() else RemoteScreenState())
                }
            }, Dispatcher.MAIN)
        }
    }

    /** The remote screen; an application asked for now is opened from here. */
    class RemoteScreenState : DesktopState(SessionState.DESKTOP) {
        override fun onAttached() {
            if (isSessionActive) {
                navigateToServerKind()
            }
        }

        override fun onInitialize() {
            if (isServerActive) {
                navigateToServerKind()
            }
        }
    }
}
