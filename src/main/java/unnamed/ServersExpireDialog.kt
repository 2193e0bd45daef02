/*
 * Builds the alert shown when a subscription limits server access, picking the title, message and
 * buttons from the server, the subscription state and the account type. newInstance stores both
 * protobuf messages in the arguments bundle, and lazy properties read them back on first use
 * inside createContent. createContent sets the inherited title and button fields and returns the
 * inflated message view. Button clicks are forwarded to the Listener and often logged to
 * Analytics.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seltevio.access.R
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.PaxAccount_proto
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.access.utils.protobuffers.Subscription_proto

class ServersExpireDialog : BaseDialogFragment() {
    companion object {
        /**
         * The protobuf messages are wrapped in ParcelableProtobuffer so they can go into the
         * Bundle and survive the fragment being recreated.
         */
        fun newInstance(subscription: Subscription_proto.Subscription, server: Server_proto.Server): ServersExpireDialog {
            return ServersExpireDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SUBSCRIPTION, ParcelableProtobuffer(subscription))
                    putParcelable(KEY_SERVER, ParcelableProtobuffer(server))
                }
            }
        }

        private const val TAG = "ServersExpireDialog"
        private const val KEY_SUBSCRIPTION = "ServersExpireDialog.KEY_SUBSCRIPTION"
        private const val KEY_SERVER = "ServersExpireDialog.KEY_SERVER"
    }

    /**
     * Set by the host, and every callback receives this dialog. With a null listener, clicks
     * notify no one, though the analytics calls still run.
     */
    interface Listener {
        fun onContinue(dialog: ServersExpireDialog)
        fun onCancel(dialog: ServersExpireDialog)
        fun onBuySubscription(dialog: ServersExpireDialog)
    }

    var listener : Listener? = null

    /**
     * Unpacked from the arguments on first access, which happens inside createContent.
     */
    private val subscription: Subscription_proto.Subscription by lazy {
        getParcelableProtobuffer<Subscription_proto.Subscription>(KEY_SUBSCRIPTION)
    }
    private val server: Server_proto.Server by lazy { getParcelableProtobuffer<Server_proto.Server>(KEY_SERVER) }
    private val serverId by lazy { server.serverId }

    /**
     * Writes the inherited button fields. getString needs the fragment attached to a context, so
     * these are called from createContent and not before.
     */
    fun setPositiveButton(visible: Boolean, textResId: Int, onClickListener: () -> Unit) {
        positiveVisible = visible
        positiveText = getString(textResId)
        positiveListener = DialogInterface.OnClickListener { _, _ -> onClickListener() }
    }

    fun setNegativeButton(visible: Boolean, textResId: Int, onClickListener: () -> Unit) {
        negativeVisible = visible
        negativeText = getString(textResId)
        negativeListener = DialogInterface.OnClickListener { _, _ -> onClickListener() }
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pax_alert_dialog_view, container, false)
        val message = view.findViewById<TextView>(R.id.view_dialog_message)!!

        // Decides which button set and message the Graced and Expired branches use, and whether
        // several of their analytics events are logged.
        val isBusinessAccount = ComponentFactory.appComponent().desktopRepository().currentAccount.accountType ==
                PaxAccount_proto.PaxAccount.AccountType.Business

        val text: String
        val subscription = subscription
        val state = subscription.state
        PLog.i(TAG, "State: $state; subscription.Type: ${subscription.type}; isBusinessAccount: $isBusinessAccount")
        // Branch order matters: a support server shows the expired-subscription message whatever
        // the subscription state. Any state other than Graced or Expired throws
        // IllegalStateException through error().
        when {
            server.isSupport -> {
                title = getString(R.string.subscription_has_expired)
                setPositiveButton(true, R.string.view_expire_text_subscribe) {
                    listener?.onBuySubscription(this)
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.BUY_SUBSCRIPTION_CLICKED,
                            AnalyticsParam.LOCATION, "LimitedAccessExpiredAlert")
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.LIMITED_ACCESS_EXPIRED,
                            AnalyticsParam.BUTTON, "BuySubscription")
                }
                setNegativeButton(true, R.string.dialog_cancel) {
                    listener?.onCancel(this)
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.LIMITED_ACCESS_EXPIRED,
                            AnalyticsParam.BUTTON, "Cancel")
                }
                text = getString(R.string.view_no_active_license_for_support_server)

            }
            state === Subscription_proto.Subscription.State.Graced -> {
                val graceDuration = subscription.dailyGracePeriodDuration

                title = getString(R.string.view_expire_title)
                // In Graced, business accounts get no visible subscribe button, and their only
                // button reads OK. Cancel analytics here are logged only for other accounts.
                setPositiveButton(!isBusinessAccount, R.string.view_expire_text_subscribe) {
                    listener?.onBuySubscription(this)
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.BUY_SUBSCRIPTION_CLICKED,
                            AnalyticsParam.LOCATION, "LimitedAccessExhaustedAlert")
                    if (!isBusinessAccount) {
                        Analytics.getInstance().logEventWithParam(AnalyticsEvent.LIMITED_ACCESS_EXHAUSTED,
                                AnalyticsParam.BUTTON, "BuySubscription")
                    }
                }
                setNegativeButton(true, if (isBusinessAccount) R.string.dialog_ok else R.string.dialog_cancel) {
                    listener?.onCancel(this)
                    if (!isBusinessAccount) {
                        Analytics.getInstance().logEventWithParam(AnalyticsEvent.LIMITED_ACCESS_EXHAUSTED,
                                AnalyticsParam.BUTTON, "Cancel")
                    }
                }
                // The chosen string is formatted with graceDuration. Example: a non-business Trial
                // subscription uses view_expire_text_graced_trial, while a business account
                // without a real subscription uses view_expire_text_graced_ba_no_license.
                text = getString(when {
                    isBusinessAccount -> when {
                        subscription.real -> R.string.view_expire_text_graced_ba
                        else -> R.string.view_expire_text_graced_ba_no_license
                    }
                    subscription.type === Subscription_proto.Subscription.Type.Trial -> R.string.view_expire_text_graced_trial
                    else -> R.string.view_expire_text_graced
                }, graceDuration)
            }
            state === Subscription_proto.Subscription.State.Expired -> {
                val graceDuration = subscription.dailyGracePeriodDuration

                title = getString(R.string.view_expire_title)

                // In Expired, business accounts get a Cancel positive button that only calls
                // onCancel and logs nothing, while other accounts get Subscribe. Both also get the
                // Continue negative button.
                if (isBusinessAccount) {
                    setPositiveButton(true, R.string.dialog_cancel) {
                        listener?.onCancel(this)
                    }
                } else {
                    setPositiveButton(true, R.string.view_expire_text_subscribe) {
                        listener?.onBuySubscription(this)
                        Analytics.getInstance().logEventWithParam(AnalyticsEvent.BUY_SUBSCRIPTION_CLICKED,
                                AnalyticsParam.LOCATION, "LimitedAccessAlert")
                        Analytics.getInstance().logEventWithParam(AnalyticsEvent.LIMITED_ACCESS,
                                AnalyticsParam.BUTTON, "BuySubscription")
                    }
                }

                // Continue notifies onContinue and is shown for every account type in this state.
                setNegativeButton(true, R.string.dialog_continue) {
                    listener?.onContinue(this)
                    Analytics.getInstance().logEventWithParam(AnalyticsEvent.LIMITED_ACCESS,
                            AnalyticsParam.BUTTON, "Continue")
                }
                text = getString(when {
                    isBusinessAccount -> when {
                        subscription.real -> R.string.view_expire_text_ba
                        else -> R.string.view_expire_text_ba_no_license
                    }
                    subscription.type === Subscription_proto.Subscription.Type.Trial -> R.string.view_expire_text_expired_trial
                    else -> R.string.view_expire_text_expired
                }, graceDuration)
            }
            else -> error("all cases must be proceeded explicitly")
        }

        // text is assigned in every branch that does not throw, so the message is always set
        // before the view is returned.
        message.text = text

        return view
    }

    /**
     * Cancelling by back press or by touching outside also reaches the listener, so hosts get
     * onCancel without a button click.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel(this)
    }
}
