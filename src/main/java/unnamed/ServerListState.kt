package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.seltevio.access.R
import com.seltevio.access.ui.servers.ServersPagerFragment
import com.seltevio.access.utils.PLog

/**
 * The computers pager's presenter: which page shows what, whether a computer asked for by the
 * intent may be opened now, and the menu and view hooks, which go to the flavour's callbacks. It
 * lives as long as the pager fragment, whose destruction it passes on.
 */
class ServerListState(
    private val fragment: ServersPagerFragment,
    private val callbacks: ServersPageCallbacks,
    private val serversEngine: ServersEngine
) {
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy()
        })
    }

    fun getPageStates(): Array<ServersPagerFragment.PageState> = callbacks.getPageStates()

    fun updatePages(pageStates: Array<ServersPagerFragment.PageState>, serversEngine: ServersEngine) =
        callbacks.updatePageStates(pageStates, serversEngine)

    /**
     * A computer asked for by id is handled when there is none to open, or when the flavour took
     * it over (a gift offered for it); otherwise the pager opens it.
     */
    fun isServerHandled(serverId: String?): Boolean = serverId == null || callbacks.onGiftAvailable(serverId)

    fun onServerConnected(server: ServerModel?) {
        if (server != null) {
            callbacks.trackConnectedToServer()
        }
    }

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = callbacks.onCreateOptionsMenu(menu, inflater)

    fun onPrepareOptionsMenu(menu: Menu) = callbacks.onPrepareOptionsMenu(menu)

    fun onOptionsItemSelected(item: MenuItem): Boolean = callbacks.onOptionsItemSelected(item)

    fun onViewCreated(view: View, savedInstanceState: Bundle?) = callbacks.onViewCreated(view, savedInstanceState)

    fun onDestroyView() = callbacks.onDestroyView()

    fun getAddServerView(): View? = callbacks.getAddServerView()

    /** The menu depends on the subscription and the engine, which may have changed meanwhile. */
    fun onResume() = refresh()

    fun onPause() {
        PLog.i(TAG, "onPause: ${serversEngine.state}")
    }

    fun refresh() {
        fragment.activity?.invalidateOptionsMenu()
    }

    /** The account's context was opened again: the pages start over from the engine's state. */
    fun refreshPages() = fragment.reloadServersPage()

    /** Without internet the retrieving page shows no progress, since nothing is being retrieved. */
    fun getRetrievingParams(): Boolean = serversEngine.state == ServersEngine.EngineState.NO_INTERNET

    fun onConnectCancelled() {
        PLog.i(TAG, "onConnectCancelled")
        refresh()
    }

    fun onError(throwable: Throwable) {
        PLog.e(TAG, "onError", throwable)
        fragment.context?.let { Toast.makeText(it, R.string.error_unexpected, Toast.LENGTH_LONG).show() }
    }

    companion object {
        private const val TAG = "ServerListState"
    }
}
