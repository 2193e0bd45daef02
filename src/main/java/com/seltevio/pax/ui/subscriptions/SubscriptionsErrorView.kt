package com.seltevio.pax.ui.subscriptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.seltevio.access.R
import unnamed.SubscriptionsEngine.ErrorCode

/**
 * Why the plans can't be shown, with a button that tries again.
 */
class SubscriptionsErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val messageText = TextView(context)
    private val retryButton = Button(context).apply { setText(R.string.view_subscriptions_retry) }

    init {
        orientation = VERTICAL
        addView(messageText)
        addView(retryButton)
    }

    fun setOnRetryClickListener(listener: View.OnClickListener?) = retryButton.setOnClickListener(listener)

    fun showError(errorCode: ErrorCode) {
        messageText.setText(
            when (errorCode) {
                ErrorCode.ERROR_STARTING_APP_STORE, ErrorCode.ERROR_APP_STORE_UNAVAILABLE -> R.string.view_subscriptions_error_store
                ErrorCode.ERROR_GETTING_SERVICE_PLANS, ErrorCode.ERROR_NO_SERVICE_PLANS -> R.string.view_subscriptions_error_plans
                else -> R.string.view_subscriptions_error
            }
        )
    }
}
