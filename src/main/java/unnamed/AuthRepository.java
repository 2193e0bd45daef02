package unnamed;

import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;

/**
 * The account's subscription as the core reports it, with listeners told of each change.
 */
public interface AuthRepository {
    Subscription getSubscription();

    /**
     * Asks the core for the subscriptions again; the answer comes as events.
     */
    void querySubscriptions();

    void addListener(SubscriptionListener listener);

    void removeListener(SubscriptionListener listener);

    interface SubscriptionListener {
        void onChanged(AuthRepository repository);
    }
}
