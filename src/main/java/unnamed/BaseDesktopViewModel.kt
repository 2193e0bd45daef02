/*
 * Derives the enable and visibility flags of a remote session's settings screen from the server
 * and desktop models found by URI, and forwards events to a bound SessionSettingsViewModel. The
 * models and the server URI are resolved lazily on first access through AppComponent and EventBus,
 * so construction does no lookup. bindViewModel must run before context, viewState or any event
 * method is used. After onDispose clears the binding, those calls throw a NullPointerException
 * from the non-null assertion.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.Server_proto
import kotlinx.coroutines.launch

abstract class BaseDesktopViewModel(val desktopUri: Uri) :
    BaseViewModel.ViewModelListener<SessionSettingsViewModel.Event, SessionSettingsViewModel.State, SessionSettingsViewModel.Effect> {

    /**
     * Null until bindViewModel and again after onDispose; context, viewState and the event methods
     * all assert it non-null.
     */
    private var viewModel: SessionSettingsViewModel? = null

    val context: Context get() = viewModel!!.getApplication<Application>()
    val viewState: SessionSettingsViewModel.State
        get() = viewModel!!.uiState

    open val isServerOnline: Boolean get() = serverModel.isOnline
    /**
     * True only in the Connected state; every other connection state counts as offline.
     */
    open val isDesktopOnline: Boolean
        get() = desktopModel.desktop.connectionInfo.state == Desktop_proto.Desktop.ConnectionInfo.State.Connected
    open val isRemoteOpen: Boolean get() = !desktopModel.isDisconnected
    open val isLocal: Boolean
        get() = serverModel.server.connectionInfo.type == Server_proto.Server.ConnectionInfo.Type.Direct

    /** Desktop mode (the whole desktop rather than the windows of the apps) is offered on RAS servers. */
    open val isClipboardEnabled: Boolean get() = isRas
    /** The microphone switch may be changed once the remote computer was allowed to record. */
    open val isKeyboardEnabled: Boolean get() = desktopModel.getSettings().isMicrophonePermissionGranted
    open val isPrintingEnabled: Boolean get() = isRas
    /** The RDP session's details are shown for RDP servers. */
    open val isSessionInfoEnabled: Boolean get() = !isRas
    /**
     * Shared by the clipboard, printing and session-info flags, so RAS servers enable the first
     * two and hide session info.
     */
    private val isRas: Boolean
        get() = serverModel.server.connectionInfo.kind == Server_proto.Server.ConnectionInfo.Kind.RAS

    abstract fun isResolutionEnabled(): Boolean
    abstract fun isCustomResolutionEnabled(): Boolean
    abstract fun isTypePending(): Boolean
    abstract fun isHighQualityEnabled(): Boolean
    abstract fun isHighQualityPending(): Boolean

    /**
     * Built from desktopUri under the servers scope taken from the default Constants proto
     * instance. It is computed once, on the first use of serverUri or serverModel.
     */
    private val serverUriLazy = lazy {
        EventBus.withScope(Constants_proto.Constants.getDefaultInstance().scopeServers, desktopUri)
    }
    private val serverModelLazy = lazy {
        AppComponent.getInstance().getServerModel(serverUri)
    }
    private val desktopModelLazy = lazy {
        AppComponent.getInstance().getDesktopModel(desktopUri)
    }

    protected val desktopModel get() = desktopModelLazy.value
    protected val serverModel get() = serverModelLazy.value
    protected val serverUri get() = serverUriLazy.value

    override fun onStateChanged(
        oldState: SessionSettingsViewModel.State,
        newState: SessionSettingsViewModel.State
    ) {
        super.onStateChanged(oldState, newState)
    }

    override fun onDispose() {
        super.onDispose()
        // Dropping the reference after super.onDispose makes later event or context calls throw
        // instead of reaching a disposed view model.
        viewModel = null
    }

    protected fun postEvent(event: SessionSettingsViewModel.Event) {
        viewModel!!.sendEvent(event)
    }

    /**
     * Unlike postEvent, the event is sent from a coroutine in the view model's scope, so it does
     * not run if that scope is already cancelled. The view model is captured in a local before
     * launch, so a later onDispose does not affect this send.
     */
    protected fun launchEvent(event: SessionSettingsViewModel.Event) {
        val viewModel = viewModel!!
        viewModel.viewModelScope.launch {
            viewModel.sendEvent(event)
        }
    }

    /**
     * Sends directly through postEvent, not from a coroutine as launchEvent does.
     */
    protected fun sendEvent(event: SessionSettingsViewModel.Event) = postEvent(event)

    open fun bindViewModel(viewModel: SessionSettingsViewModel) {
        this.viewModel = viewModel
    }
}
