package unnamed

import android.net.Uri

/**
 * The session with one remote desktop (DesktopRemoteEngine): its state machine, and the
 * application or file to open once the desktop is connected. RemoteDesktopActivity keeps it as its
 * session controller and calls it under its own names, given below.
 */
interface DesktopEngine {
    val stateNotifier: Notifier<(SessionState) -> Unit>

    fun getLaunchUri(): Uri?
    fun clearPendingUris()
    fun getStateId(): SessionState
    fun openFsEntry(fsEntryUri: Uri, fsAppId: String)
    fun resumeState()
    fun isRunning(): Boolean
    var isRestoringContext: Boolean
    fun openApplication(applicationUri: Uri, appArgs: String?)
    fun pauseState()
    fun start()
    fun stop()
    fun setState(newState: DesktopState)

    fun isStarted() = isRunning()
    fun openApp(uri: Uri, appArgs: String?) = openApplication(uri, appArgs)
    fun openFile(fileUri: Uri, appId: String) = openFsEntry(fileUri, appId)
    fun getState() = getStateId()
    fun getStateRegistry() = stateNotifier
    fun getCurrentAppUri() = getLaunchUri()
    fun setBusy(busy: Boolean) { isRestoringContext = busy }
    fun close() = clearPendingUris()

    /** Leaves the remote screen (or the opening of an application) for the dashboard. */
    fun returnToDashboard() {
        if (isRunning()) {
            setState(DashboardState())
        }
    }

    fun disconnect() = returnToDashboard()
}
