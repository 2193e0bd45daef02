/*
 * Static setters that each write one of three dependencies into a ServersActivity field; names
 * don't match, e.g. setServersController stores the ServerIconLoader in serversImageManager.
 */
package unnamed;

import com.seltevio.access.ui.servers.ServerIconLoader;
import com.seltevio.access.ui.servers.ServersActivity;

public final class ServersFieldInjector
{

    public static void setAccessHelper(ServersActivity serversactivity, SubscriptionsHelper subscriptionshelper)
    {
        serversactivity.subscriptionsHelper = subscriptionshelper;
    }

    public static void setServersController(ServersActivity serversactivity, ServerIconLoader servericonloader)
    {
        serversactivity.serversImageManager = servericonloader;
    }

    public static void setHostPresenter(ServersActivity serversactivity, ServersEngine serversengine)
    {
        serversactivity.serversEngine = serversengine;
    }
}
