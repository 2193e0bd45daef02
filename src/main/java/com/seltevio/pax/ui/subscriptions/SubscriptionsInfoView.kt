package com.seltevio.pax.ui.subscriptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.seltevio.access.R
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription
import unnamed.SubscriptionUtils

/**
 * The account's subscription: its kind and state, a button to buy or manage it, and help.
 */
class SubscriptionsInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val stateText = TextView(context)
    private val buyButton = Button(context)
    private val helpButton = Button(context).apply { setText(R.string.view_subscriptions_help) }

    init {
        orientation = VERTICAL
        addView(stateText)
        addView(buyButton)
        addView(helpButton)
    }

    fun setOnBuySubscriptionClickListener(listener: View.OnClickListener?) = buyButton.setOnClickListener(listener)

    fun setOnHelpClickListener(listener: View.OnClickListener?) = helpButton.setOnClickListener(listener)

    fun showSubscription(subscription: Subscription) {
        stateText.text = context.getString(
            R.string.view_subscriptions_state,
            subscription.type.name,
            subscription.state.name
        )
        buyButton.setText(
            if (SubscriptionUtils.isResubscribe(subscription)) R.string.menu_buy_subscription else R.string.menu_manage_subscription
        )
    }
}
