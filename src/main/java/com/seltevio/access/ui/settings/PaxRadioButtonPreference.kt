/*
 * Shows a preference as a radio button with a title and an optional summary, and leaves selection
 * to its change listener. A tap on the row only calls callChangeListener(true) and does not set
 * isChecked itself. The owner sets isChecked, which is pushed to the bound button if there is one
 * and applied again on the next bind.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.Preference
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.seltevio.access.R
import kotlin.properties.Delegates
import unnamed.setBackgroundRes

class PaxRadioButtonPreference : Preference {

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setLayoutResource(R.layout.pax_radioitem_preference)
	}

	var isChecked by Delegates.observable(false, { prop, old, new ->
		radioButtonView?.isChecked = new
	})
	private var backgroundResId  = R.drawable.preference_background_selector

	val radioButtonView: RadioButton?
		get() {
			return radioButton
		}

	override fun onBindView(view: View) {
		super.onBindView(view)

		val container = view.findViewById<View>(R.id.radio_item_container)!!
		container.setBackgroundRes(backgroundResId)
		container.setOnClickListener {
			callChangeListener(true)
		}

		val radioButton = view.findViewById<RadioButton>(R.id.radio_item_button)!!
		radioButton.text = title
		radioButton.isChecked = isChecked

		val summaryView = view.findViewById<TextView>(R.id.radio_item_summary)!!
		if (!TextUtils.isEmpty(summary)) {
			summaryView.text = summary
			summaryView.visibility = View.VISIBLE
		}
		else {
			summaryView.visibility = View.GONE
		}

		// Kept so later isChecked changes reach the current view; it stays null until the first
		// bind.
		this.radioButton = radioButton
	}

	private var radioButton: RadioButton? = null

}
