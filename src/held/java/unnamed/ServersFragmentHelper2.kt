package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.seltevio.access.ui.servers.BaseServersLayoutManager

/**
 * Callbacks a servers screen forwards to its helper; members with bodies are optional no-ops.
 */
interface ServersFragmentHelper2 {

    fun onRestoreState(savedState: Bundle?) {
    }

    fun onSaveState(outState: Bundle) {
    }

    fun onCreateMenu(menu: Menu, inflater: MenuInflater)

    fun onPrepareMenu(menu: Menu)

    fun onMenuItemSelected(item: MenuItem) : Boolean

    fun onResume()

    fun onPause()

    /**
     * Return true to consume the back press; the default lets it pass through.
     */
    fun onBackPressed(force: Boolean): Boolean {
        return false
    }

    fun onDetach() {
    }

    fun onServerAdded(server: ServerModel)

    fun onServerUpdated(server: ServerModel) {
    }

    fun onServerSelected(server: ServerModel): Boolean

    fun onServerRemoved(serverModel: ServerModel) {
    }

    fun onRefresh()

    fun onClear()

    fun isEmpty(): Boolean

    fun isEditing(): Boolean

    fun onEmptyViewShown(view: View)

    fun getServerTitle(server: ServerModel): String 

    fun getLayoutSpan(isLandscape: Boolean): Int

    fun createLayoutManager(isLandscape: Boolean): BaseServersLayoutManager
}
