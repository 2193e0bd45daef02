package com.seltevio.pax.ui.subscriptions

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import com.seltevio.access.R
import unnamed.SubscriptionsEngine

/**
 * The plans that the app store sells (a year, a month), one choice each with its price.
 */
class SubscriptionsSelectionView(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {
    private var checkListener: CompoundButton.OnCheckedChangeListener? = null

    fun setOnCheckListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkListener = listener
    }

    /**
     * Lists the engine's products again; the first one is chosen.
     */
    fun update(engine: SubscriptionsEngine) {
        removeAllViews()
        for (duration in SubscriptionsEngine.Duration.values()) {
            val product = engine.getProduct(duration) ?: continue
            val label = if (duration == SubscriptionsEngine.Duration.YEAR) R.string.view_subscriptions_year else R.string.view_subscriptions_month
            addView(RadioButton(context).apply {
                id = generateViewId()
                tag = product.sku
                text = context.getString(label, product.price)
                setOnCheckedChangeListener { button, isChecked -> checkListener?.onCheckedChanged(button, isChecked) }
            })
        }
        if (childCount > 0) check(getChildAt(0).id)
    }

    fun hasCheckedSku() = checkedSku != null

    val checkedSku: String?
        get() = findViewById<RadioButton>(checkedRadioButtonId)?.tag as String?
}
