/*
 * Declares the hooks that a servers screen hands off to a helper: state save and restore, options
 * menu, back handling, connection and edit actions, removal prompts and list layout choices. The
 * state, server-reset, edit and removal hooks default to no-ops. Back handling defaults to not
 * consuming the press. Implementers supply the remaining members.
 */
package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.seltevio.access.ui.servers.BaseServersLayoutManager

interface ServersFragmentHelper2 {

    fun restoreState(savedState: Bundle?) {
    }

    fun saveState(outState: Bundle) {
    }

    fun createOptionsMenu(menu: Menu, inflater: MenuInflater)

    fun prepareOptionsMenu(menu: Menu)

    fun onMenuItemSelected(item: MenuItem) : Boolean

    fun resume()

    fun release()

    fun onBackPressed(force: Boolean): Boolean {
        return false
    }

    fun onServersReset() {
    }

    fun handleConnection(server: ServerModel)

    fun editServer(server: ServerModel) {
    }

    fun isConnectionHandled(server: ServerModel): Boolean

    fun onRemoveRequested(serverModel: ServerModel) {
    }

    fun invalidate()

    fun reset()

    fun useColorSource(): Boolean

    fun useTotalWidth(searchActive: Boolean): Boolean

    fun setupView(view: View)

    fun getRemoveMessage(server: ServerModel): String 

    fun getSpanCount(searchActive: Boolean): Int

    fun getBinderConfig(): ItemTouchUi

    fun createLayoutManager(searchExpanded: Boolean): BaseServersLayoutManager
}
