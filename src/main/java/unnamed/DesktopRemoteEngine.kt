/*
 * Drives one remote desktop session through a swappable DesktopState object. Public calls such as
 * start, stop, pause, resume and the open requests are forwarded to the current state, and
 * setState replaces that state. Open requests first record their target in fields.
 * tryOpenApplication and tryOpenFsEntry consume those fields only while the desktop reports
 * Connected and no context restore is running, and store the resulting promise as
 * pendingOperation. Two notifiers give each new subscriber the current session state or restoring
 * flag, then broadcast later changes.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.futureCallback
import com.seltevio.access.utils.kotlin.subscribe
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.FsEntry_proto
import com.seltevio.access.utils.protobuffers.Window_proto
import kotlin.properties.Delegates

class DesktopRemoteEngine(
    private val desktopUri: Uri,
    val remoteClient: ClientApi,
    private val remoteClientObject: ServerLoader,
    private val remoteClientModel: AppComponent
) : DesktopEngine {

    companion object {
        private val TAG = "RemoteEngine"
    }

    /**
     * Built once, on first access, from desktopUri and the servers scope read from the Constants
     * proto default instance.
     */
    val serverUri by lazy {
        EventBus.withScope(Constants_proto.Constants.getDefaultInstance().scopeServers, desktopUri)
    }

    val serverModel: ServerModel by lazy {
        remoteClientModel.getServerModel(serverUri)
    }

    /**
     * Resolved lazily; start, stop and connectionState all read it.
     */
    val desktopModel: DashboardDeps by lazy {
        remoteClientModel.getDesktopModel(desktopUri)
    }

    /**
     * Holds the promise of the most recent open started by a tryOpen method. It completes when the
     * remote open succeeds, or fails with the error from either the load step or the open step.
     */
    var pendingOperation: Future<Unit>? = null
        private set

    /**
     * Starts as InitialState; the init block attaches and enters it.
     */
    private var state: DesktopState = InitialState()

    override val stateNotifier = StateNotifier()
    val restoringNotifier = RestoringNotifier()

    /**
     * Set directly by openApplication, and overwritten by the model listener whenever the desktop
     * model changes.
     */
    private var launchUri: Uri? = null

    /**
     * tryOpenApplication nulls applicationUri once an open is started, but appArgs stays set until
     * clearPendingUris runs.
     */
    private var applicationUri: Uri? = null
    private var appArgs: String? = null

    private var fsEntryUri: Uri? = null
    private var fsAppId: String? = null


    /**
     * The observer fires on every assignment, even when the value is unchanged, so subscribers may
     * get repeated values.
     */
    override var isRestoringContext: Boolean by Delegates.observable(false) { _, _, value ->
        PLog.i(TAG, "isRestoringContext: $value")
        restoringNotifier.notifyRestoring(value)
    }

    private val desktopModelListener = object : DashboardDeps.DesktopListener {
        override fun onModelChanged(desktopModel: DashboardDeps) {
            // Looks up the app for the window's id, preferring the published id. If there is no
            // match, launchUri becomes null.
            val publishedApp = desktopModel.dashboardManager.getApp(getAppId(desktopModel.window))?.app
            launchUri = publishedApp?.let { EventBus.uriOf(it) }

        }
    }

    override fun getLaunchUri(): Uri? {
        return launchUri
    }

    override fun clearPendingUris() {
        applicationUri = null
        appArgs = null

    }

    /**
     * Declared after the fields above, so they are already initialized when the initial state's
     * onEnter runs.
     */
    init {
        state.setEngine(this)
        state.onEnter()
    }

    inner class StateNotifier : Notifier<(state: SessionState) -> Unit>() {
        /**
         * Gives the new subscriber the current state id at once.
         */
        override fun subscribe(callback: (state: SessionState) -> Unit) {
            callback(state.stateId())
        }

        fun notifyState(stateId: SessionState) {
            for (callback in callbacks) {
                callback(stateId)
            }
        }
    }

    inner class RestoringNotifier : Notifier<(Boolean) -> Unit>() {
        override fun subscribe(callback: (restoring: Boolean) -> Unit) {
            callback(isRestoringContext)
        }

        fun notifyRestoring(restoring: Boolean) {
            for (callback in callbacks) {
                callback(restoring)
            }
        }
    }

    override fun getStateId(): SessionState = state.stateId()

    override fun openFsEntry(fsEntryUri: Uri, fsAppId: String) {
        this.fsEntryUri = fsEntryUri
        this.fsAppId = fsAppId
        state.openFsEntry()
    }

    override fun resumeState() {
        state.resume()
    }

    override fun isRunning(): Boolean {
        // Any state other than STOPPED or NEW counts as running.
        return state.stateId() != SessionState.STOPPED && state.stateId() != SessionState.NEW
    }

    fun tryOpenApplication(): Boolean {
        // Returning false leaves the pending request in place, so a later call can try again.
        if (applicationUri == null || connectionState != Desktop_proto.Desktop.ConnectionInfo.State.Connected || isRestoringContext) {
            return false
        }
        val promise = Promise.create<Unit>()
        if (desktopModel.settings.isHideAppLauncher) {
            val parts = applicationUri!!.toString().split('/')
            val serverId = parts[4]
            val appId = parts[8]
            remoteClient.openApplication(serverId, serverId, appId, appArgs).subscribe {
                onSuccess {
                    promise.set(Unit)
                }
                onError {
                    promise.setException(it)
                }
            }
        } else {
            // Without the hidden launcher, the App object is loaded first and then opened with it.
            remoteClientObject.load(applicationUri!!, App_proto.App::class.java, RemoteObjects.resultCallback(futureCallback {
                onSuccess { app ->
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.SHORTCUT_APP_LAUNCHED,
                        AnalyticsParam.APPLICATION, app!!.friendlyName)
                    PLog.i(TAG, "openApplication: $app")
                    remoteClient.openApplication(app, appArgs).subscribe {
                        onSuccess {
                            promise.set(Unit)
                        }
                        onError {
                            promise.setException(it)
                        }
                    }
                }
                onError {
                    promise.setException(it)
                }
            }))
        }
        // Cleared right away, before the asynchronous open completes, so a repeated call does not
        // start a second open.
        applicationUri = null
        pendingOperation = promise
        return true
    }

    fun tryOpenFsEntry(): Boolean {
        if (fsEntryUri == null || fsAppId == null || connectionState != Desktop_proto.Desktop.ConnectionInfo.State.Connected || isRestoringContext) {
            return false
        }
        // Copied into a local because the field is nulled below, before the callback runs.
        val appId = fsAppId
        val promise = Promise.create<Unit>()
        RemoteObjects.load(fsEntryUri!!, FsEntry_proto.FsEntry::class.java, futureCallback {
            onSuccess { fsEntry ->
                PLog.i(TAG, "openFsEntry: $fsEntry;\n appId: $appId")
                remoteClient.openFsEntry(fsEntry, appId).subscribe {
                    onSuccess {
                        promise.set(Unit)
                    }
                    onError {
                        promise.setException(it)
                    }
                }
            }
            onError {
                promise.setException(it)
            }
        })
        fsEntryUri = null
        fsAppId = null
        pendingOperation = promise
        return true
    }

    override fun openApplication(applicationUri: Uri, appArgs: String?) {
        this.applicationUri = applicationUri
        this.appArgs = appArgs
        // launchUri is set before the state reacts, so getLaunchUri reflects the request at once.
        launchUri = applicationUri
        state.openApplication()

    }

    override fun pauseState() {
        state.pause()
    }

    override fun setState(newState: DesktopState) {
        // An identical state id is ignored: there is no exit, no enter and no notification.
        if (state.stateId() == newState.stateId()) return // don't react on the same state type
        PLog.i(TAG, "stateChanged: ${state.stateId()} -> ${newState.stateId()}")
        // The old state is exited and detached before the new one is attached and entered.
        // Subscribers hear of the change only after onEnter.
        state.onExit()
        state.setEngine(null)
        state = newState
        newState.setEngine(this)
        newState.onEnter()
        stateNotifier.notifyState(newState.stateId())
    }

    override fun start() {
        state.start()
        // The model listener is only active between start and stop.
        desktopModel.addListener(desktopModelListener)
    }

    override fun stop() {
        state.stop()
        desktopModel.removeListener(desktopModelListener)
    }

    /**
     * Read from desktopModel on every access, never cached.
     */
    val connectionState: Desktop_proto.Desktop.ConnectionInfo.State
        get() = desktopModel.desktop.connectionInfo.state

    // Prefers the published app id when the window has one.
    fun getAppId(window: Window_proto.Window): String {
        return if (window.hasPublishedAppId()) window.publishedAppId else window.appId
    }
}
