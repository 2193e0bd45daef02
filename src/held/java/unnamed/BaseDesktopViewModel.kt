package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel
import com.seltevio.access.utils.protobuffers.Constants_proto
import kotlinx.coroutines.launch

abstract class BaseDesktopViewModel(val desktopUri: Uri) :
    ViewModelListener<SessionSettingsViewModel.Event, SessionSettingsViewModel.State, SessionSettingsViewModel.Effect> {

    /**
     * Set by bindViewModel and cleared by onDispose. context, viewState, postEvent and launchEvent
     * throw NullPointerException outside that window.
     */
    private var viewModel: SessionSettingsViewModel? = null

    val context: Context get() = viewModel!!.getApplication<Application>()
    val viewState: SessionSettingsViewModel.State
        get() = viewModel!!.currentState

    abstract val isServerOnline: Boolean
    abstract val isDesktopOnline: Boolean
    abstract val isRemoteOpen: Boolean
    abstract val isLocal: Boolean

    /**
     * The server URI and both models are resolved on first use and then cached for the life of
     * this instance.
     */
    private val serverUriLazy = lazy {
        UriHelper.withScope(Constants_proto.Constants.getDefaultInstance().scopeServers, desktopUri)
    }
    private val serverModelLazy = lazy {
        Launcher.getInstance().getServerModel(serverUri)
    }
    private val desktopModelLazy = lazy {
        Launcher.getInstance().getDesktopModel(desktopUri)
    }

    protected val desktopModel get() = desktopModelLazy.value
    protected val serverUri get() = serverUriLazy.value

    override fun onStateChanged(
        oldState: SessionSettingsViewModel.State,
        newState: SessionSettingsViewModel.State
    ) {
        super.onStateChanged(oldState, newState)
    }

    override fun onDispose() {
        super.onDispose()
        viewModel = null
    }

    protected fun postEvent(event: SessionSettingsViewModel.Event) {
        viewModel!!.postEvent(event)
    }

    protected fun launchEvent(event: SessionSettingsViewModel.Event) {
        // Captured locally so the coroutine posts to this view model even if onDispose clears the
        // field before it runs.
        val viewModel = viewModel!!
        viewModel.viewModelScope.launch {
            viewModel.postEvent(event)
        }
    }

    open fun bindViewModel(viewModel: SessionSettingsViewModel) {
        this.viewModel = viewModel
    }
}
