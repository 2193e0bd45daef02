/*
 * An abstract state of a remote desktop session, driven by a DesktopRemoteEngine that must be set
 * through setEngine before most members are read, since they dereference it with !!. While
 * resumed, listeners on the desktop model, session state, task list and restoring notifier each
 * post message 0 to a handler. Every handled message runs updateState, which may switch the engine
 * to another state based on connection state, logon status and server kind. Pausing drops pending
 * messages and removes the same listeners. Subclasses override the lifecycle hooks that the public
 * entry points call.
 */
package unnamed

import android.database.DataSetObserver
import android.os.Handler
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.Server_proto

abstract class DesktopState(val id: SessionState) {
    /**
     * Null until setEngine; every getter below that uses !! throws NullPointerException while it
     * is null.
     */
    private var stateContext: DesktopRemoteEngine? = null

    val desktopModel: DashboardDeps
        get() = stateContext!!.desktopModel
    val serverModel: ServerModel
        get() = stateContext!!.serverModel
    val sessionState: RemoteSessionState
        get() = desktopModel.remoteTools.sessionState
    val taskCollection: TaskList
        get() = desktopModel.taskCollection
    val logonStatus: RemoteSessionState.LogonStatus
        get() = sessionState.logonStatus
    val connectionState: Desktop_proto.Desktop.ConnectionInfo.State
        get() = desktopModel.desktop.connectionInfo.state
    val stateChanges: Future<Unit>?
        get() = stateContext!!.pendingOperation
    /**
     * Reads the engine's isRestoringContext flag; updateState makes no transition while it is
     * true.
     */
    val isDesktopConnected: Boolean
        get() = stateContext!!.isRestoringContext
    private val desktopListener = DesktopListener()
    private val sessionListener = SessionListener()
    private val dataSetObserver = DataChangeObserver()
    /**
     * Any change from the restoring notifier, true or false, only schedules a refresh.
     */
    private val visibilityListener: (Boolean) -> Unit = { postRefresh() }

    // Every posted message re-evaluates the state.
    val handler = Handler {
        updateState()
        // Returning true marks the message as handled.
        true
    }

    inner class DesktopListener : DashboardDeps.DesktopListener {
        override fun onDesktopChanged(desktop: Desktop_proto.Desktop) {
            postRefresh()
        }

        override fun onWindowChanged(desktopModel: DashboardDeps) {
            postRefresh()
        }

        override fun onSettingsChanged(desktopModel: DashboardDeps) {
            postRefresh()
        }

        /**
         * A waiting recording does not trigger a refresh.
         */
        override fun onRecordingWaiting(desktopModel: DashboardDeps) {}
    }

    inner class SessionListener : RemoteSessionState.SessionStateListener {
        override fun onRemoteSessionStateChanged(sessionState: RemoteSessionState) {
            postRefresh()
        }
    }

    inner class DataChangeObserver : DataSetObserver() {
        override fun onInvalidated() {
            postRefresh()
        }
    }

    /**
     * StoppedState is the default; stop() routes here, so an override changes what stop does.
     */
    open fun showDefault() {
        setState(StoppedState())
    }

    fun registerListeners() {
        desktopModel.addListener(desktopListener)
        sessionState.addListener(sessionListener)
        taskCollection.registerObserver(dataSetObserver)
        // Needs an attached engine; unregisterListeners removes these same objects, so call it
        // before detaching.
        stateContext!!.restoringNotifier.addListener(visibilityListener)
    }

    /**
     * Each read calls the engine again, and nothing is cached.
     */
    val isSessionActive: Boolean
        get() = stateContext!!.tryOpenApplication()
    val isServerActive: Boolean
        get() = stateContext!!.tryOpenFsEntry()

    fun unregisterListeners() {
        desktopModel.removeListener(desktopListener)
        sessionState.removeListener(sessionListener)
        taskCollection.unregisterObserver(dataSetObserver)
        stateContext!!.restoringNotifier.removeListener(visibilityListener)
    }

    fun setState(state: DesktopState) {
        stateContext!!.setState(state)
    }

    open fun onInitialize() {}
    open fun onEnter() {}
    open fun onExit() {}
    open fun onAttached() {}
    open fun onDetached() {}
    /**
     * LinearSolver is chosen when the app launcher is not hidden, StoppedState otherwise.
     */
    fun onConnectionChanged() {
        if (!desktopModel.getSettings().getIsHideAppLauncher()) {
            setState(LinearSolver())
        } else {
            setState(StoppedState())
        }
    }

    open fun onResume() {
        registerListeners()
        // Refreshing right after registering evaluates the state once even if no listener fires.
        postRefresh()
    }

    open fun onPause() {
        // All refreshes use what=0, so this drops every queued one before the listeners go.
        handler.removeMessages(0)
        unregisterListeners()
    }

    fun getStateContext(): DesktopRemoteEngine? {
        return stateContext
    }

    fun setStateContext(stateContext: DesktopRemoteEngine?) {
        this.stateContext = stateContext
    }

    /**
     * Returns false only when a transition was due but neither the session nor the server could be
     * opened; every other path, including no engine or no change, returns true.
     */
    open fun updateState(): Boolean {
        // The null check comes first so the !! getters are not reached without an engine;
        // transitions need no restoring, a Connected desktop and a known logon status.
        if (stateContext != null && !isDesktopConnected && connectionState == Desktop_proto.Desktop.ConnectionInfo.State.Connected && logonStatus != RemoteSessionState.LogonStatus.Unknown) {
            if (logonStatus == RemoteSessionState.LogonStatus.LoggedOff) {
                setState(DashboardState())
            } else if (serverModel.server.connectionInfo.kind === Server_proto.Server.ConnectionInfo.Kind.RDP) {
                setState(DashboardState())
            } else if (isSessionActive || isServerActive) {
                val kind: Server_proto.Server.ConnectionInfo.Kind = serverModel.server.connectionInfo.kind
                setState(ServerKindStates.stateFor(kind))
            } else {
                return false
            }
        }
        return true
    }

    fun navigateToServerKind() {
        val kind: Server_proto.Server.ConnectionInfo.Kind = serverModel.server.connectionInfo.kind
        setState(ServerKindStates.stateFor(kind))
    }

    fun postRefresh() {
        // Posts are not merged: three posts before the handler runs give three updateState calls.
        handler.sendEmptyMessage(0)
    }

    // What DesktopRemoteEngine calls on its current state.

    fun setEngine(engine: DesktopRemoteEngine?) {
        // onDetached runs only when an attached engine is being cleared, and before the reference
        // is dropped, so the hook can still reach the engine.
        if (engine == null && stateContext != null) {
            onDetached()
        }
        setStateContext(engine)
    }

    fun stateId(): SessionState = id

    /** The session starts (InitialState goes on from here). */
    open fun start() {}

    fun stop() = showDefault()

    fun resume() = onResume()

    fun pause() = onPause()

    /** An application was asked for (DesktopRemoteEngine keeps it for tryOpenApplication). */
    fun openApplication() = onAttached()

    /** A file was asked for (DesktopRemoteEngine keeps it for tryOpenFsEntry). */
    fun openFsEntry() = onInitialize()

    fun sendEvent(event: Any) {
        // The event is posted under its runtime simple class name.
        EventBus.post(event.javaClass.simpleName, event)
    }
}
