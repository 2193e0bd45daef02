/*
 * Static setters that inject dependencies into ServersPagerFragment, each assigning its second
 * argument directly to one field of the fragment with no checks.
 */
package unnamed;

import com.seltevio.access.ui.servers.ServersPagerFragment;

public final class ServersPagerFieldSetter {

    public static void setServerListHelper(ServersPagerFragment serversPagerFragment, ServerListHelper serverListHelper) {
        // The helper lands in the fragment's feedbackHelper field, not a field named after the
        // method.
        serversPagerFragment.feedbackHelper = serverListHelper;
    }

    public static void setPagerState(ServersPagerFragment serversPagerFragment, ServerListState serverListState) {
        // The state object is stored in fragmentHelper.
        serversPagerFragment.fragmentHelper = serverListState;
    }

    public static void setPageTracker(ServersPagerFragment serversPagerFragment, ActivityNavigator activityNavigator) {
        serversPagerFragment.navigator = activityNavigator;
    }

    public static void setPageController(ServersPagerFragment serversPagerFragment, ServersEngine serversEngine) {
        serversPagerFragment.serversEngine = serversEngine;
    }
}
