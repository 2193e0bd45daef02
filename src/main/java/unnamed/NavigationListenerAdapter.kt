package unnamed

import android.content.Context
import android.net.Uri

/**
 * A no-op implementation of ActivityNavigator.NavigationListener: every handler returns false.
 * Subclasses override only the handlers they need.
 */
open class NavigationListenerAdapter : ActivityNavigator.NavigationListener {
    /**
     * Returning false from every handler means this listener handles no navigation, so subclasses
     * override only the handlers they need.
     */
    override fun handleNavigateToServers(context: Context, serverId: String?): Boolean {
        return false
    }

    override fun handleNavigateToServers(context: Context): Boolean {
        return false
    }

    override fun handleNavigateToDesktop(context: Context, uri: Uri?, appId: String?): Boolean {
        return false
    }

    override fun handleNavigateToSignIn(context: Context): Boolean {
        return false
    }
}
