package unnamed;

import com.seltevio.access.ui.common.NavigationActivity;

/**
 * The subscription side of the files screen: sharing a link asks for a subscription, and the
 * activity hands that request here, which offers the plans dialog through a SubscriptionsHelper
 * bound to the activity and its app-store session.
 */
public final class SharedLinkController {
    public final SubscriptionsHelper subscriptions;

    public SharedLinkController(NavigationActivity activity, ActivityDelegateFactory storeSessions) {
        this.subscriptions = new SubscriptionsHelper(activity, storeSessions,
                AppComponent.getInstance().getSubscriptionMonitor(), activity.getNavigator());
    }

    /** Takes over a plans dialog restored with the activity and refreshes the subscriptions. */
    public void start() {
        subscriptions.load();
    }

    /** The user asked to share links: the plans dialog is shown. */
    public void handleLinkShared() {
        subscriptions.openSubscriptions();
    }
}
