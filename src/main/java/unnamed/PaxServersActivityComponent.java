package unnamed;

import com.seltevio.access.ui.servers.ServersActivity;

/**
 * The computers screen's component as its fragments' components read it.
 */
public interface PaxServersActivityComponent extends ActivityComponent {
    ServersActivity activity();

    SubscriptionsHelper subscriptionsHelper();

    ServerListHelper serverListHelper();

    PaxAccountMonitor paxAccountMonitor();

    PromoGiftManager promoGiftManager();

    GoogleSignInApi googleSignInApi();

    FacebookSignInApi facebookSignInApi();
}
