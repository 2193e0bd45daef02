package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.seltevio.access.ui.servers.ServersPagerFragment

/**
 * What a flavour adds to the computers pager: its pages, its menu, its dialogs and its
 * analytics. ServerListState calls it on the pager's behalf.
 */
interface ServersPageCallbacks {
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)

    fun onPrepareOptionsMenu(menu: Menu)

    fun onOptionsItemSelected(item: MenuItem): Boolean

    fun onViewCreated(view: View, savedInstanceState: Bundle?)

    fun onDestroyView()

    fun onDestroy()

    fun isReady(): Boolean

    fun getAddServerView(): View?

    fun getPageStates(): Array<ServersPagerFragment.PageState>

    fun updatePageStates(pageStates: Array<ServersPagerFragment.PageState>, serversEngine: ServersEngine)

    fun trackConnectedToServer()

    /** True when the flavour took over opening the computer, e.g. to offer a gift first. */
    fun onGiftAvailable(serverId: String): Boolean
}
