package unnamed

import com.seltevio.access.ui.common.NavigationActivity

/**
 * The subscription side of the computers screen: keeps the account's subscription fresh, and
 * shows the plans dialog (SubscriptionsFragment), whose host it is. The dialog's billing engine is
 * kept in the session store, which the activity's worker keeps across recreation.
 */
class SubscriptionsHelper(
    private val activity: NavigationActivity,
    private val storeSessions: ActivityDelegateFactory,
    private val subscriptions: AuthRepository,
    private val navigator: ActivityNavigator
) : SubscriptionsFragment.Host {

    private val billingSession: BillingSession by lazy { storeSessions.createDelegate(activity) }

    private val sessionStoreMap: MutableMap<String, Any> by lazy {
        activity.getOrPutCached(KEY_SESSION_STORE) { HashMap<String, Any>() }
    }

    /** Asks for the subscriptions, and takes over a plans dialog restored with the activity. */
    fun load() {
        (activity.supportFragmentManager.findFragmentByTag(TAG_SUBSCRIPTIONS) as? SubscriptionsFragment)?.setHost(this)
        refresh()
    }

    fun refresh() {
        subscriptions.querySubscriptions()
    }

    /** A dialog about the subscription is on screen: what it shows should be current. */
    fun onDialogShown() = refresh()

    fun openSubscriptions() {
        val manager = activity.supportFragmentManager
        if (manager.findFragmentByTag(TAG_SUBSCRIPTIONS) == null && !manager.isStateSaved) {
            SubscriptionsFragment().also {
                it.setHost(this)
                it.show(manager, TAG_SUBSCRIPTIONS)
            }
        }
    }

    override fun getAccount(): BillingSession = billingSession

    /** A subscription that the store does not manage is bought on the account's web page. */
    override fun onSubscribeRequested(dialog: SubscriptionsFragment) {
        dialog.dismiss()
        navigator.openUrl(activity, SupportUrls.getSupportUrl("BuySubscription"))
    }

    override fun onDismissed(dialog: SubscriptionsFragment) = refresh()

    override fun getHelpSource(): BitmapSource = BitmapSource.of(activity.window.decorView)

    override fun getSessionStore(): MutableMap<String, Any> = sessionStoreMap

    companion object {
        private const val TAG_SUBSCRIPTIONS = "SubscriptionsHelper.TAG_SUBSCRIPTIONS"
        private const val KEY_SESSION_STORE = "SubscriptionsHelper.KEY_SESSION_STORE"
    }
}
