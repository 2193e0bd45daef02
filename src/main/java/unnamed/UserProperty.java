package unnamed;

/**
 * User properties reported to analytics; the key is the name that gets reported.
 */
public enum UserProperty {
    ACCOUNT_TYPE("AccountType"),
    SUBSCRIPTION_TYPE("SubscriptionType"),
    SUBSCRIPTION_STATE("SubscriptionState"),
    SUBSCRIPTION_STORE_ID("SubscriptionStoreId");

    public final String key;

    UserProperty(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
