package unnamed

import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription

/**
 * Rules on the account's subscription.
 */
object SubscriptionUtils {
    /** The store id of subscriptions bought through Google Play. */
    const val PLAY_STORE_ID = "gps"

    /** A paid subscription that is running (not expired, not in its grace period). */
    private fun isSubscribed(subscription: Subscription) = subscription.type == Subscription.Type.Paid &&
        subscription.state != Subscription.State.Expired && subscription.state != Subscription.State.Graced

    /** The account has no running paid subscription, so a subscription can be bought. */
    @JvmStatic
    fun isBillable(subscription: Subscription) = !isSubscribed(subscription)

    /** The account must buy (again): it has no paid subscription, or its paid one expired. */
    @JvmStatic
    fun isResubscribe(subscription: Subscription) =
        subscription.type != Subscription.Type.Paid || subscription.state == Subscription.State.Expired

    /** The plan limits how many computers the account may have. */
    @JvmStatic
    fun isLimited(subscription: Subscription) = subscription.hostLimit > 0

    /** A paid subscription bought through Google Play, which the Play Store manages. */
    @JvmStatic
    fun isPlayStoreSubscription(subscription: Subscription) =
        subscription.type == Subscription.Type.Paid && subscription.storeId == PLAY_STORE_ID
}
