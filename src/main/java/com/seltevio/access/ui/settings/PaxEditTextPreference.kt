/*
 * Shows a preference as a title with an inline editable field, and keeps the entered string in
 * text. On each bind, the field is filled from text and given the configured input type and a
 * required hint. A watcher then sends every edit through the change listener, which can veto it.
 * An optional description line below is driven by descriptionText, and binding applies whatever
 * value was set before.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.Preference
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.seltevio.access.R
import kotlin.properties.Delegates

class PaxEditTextPreference : Preference {

	var text = ""

	private var required = false
	private var inputType = InputType.TYPE_CLASS_TEXT

	constructor(context: Context): super(context) {
		setLayoutResource(R.layout.pax_preference_edit_text)
	}

	/**
	 * Only this constructor reads the styled attributes; the other constructors leave required
	 * false and inputType at plain text.
	 */
	constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
		setLayoutResource(R.layout.pax_preference_edit_text)

		val customAttrs = context.obtainStyledAttributes(attrs, R.styleable.PaxEditTextPreference)

		required = customAttrs.getBoolean(R.styleable.PaxEditTextPreference_required, required)
		inputType = customAttrs.getInt(R.styleable.PaxEditTextPreference_android_inputType, InputType.TYPE_CLASS_TEXT)

		customAttrs.recycle()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
		setLayoutResource(R.layout.pax_preference_edit_text)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
		setLayoutResource(R.layout.pax_preference_edit_text)
	}

	override fun onBindView(view: View) {
		super.onBindView(view)

		val titleView = view.findViewById<TextView>(R.id.titleName)!!
		titleView.text = title

		val valueView = view.findViewById<EditText>(R.id.value)!!
		(valueView.getTag(R.id.value) as? TextWatcher)?.let { valueView.removeTextChangedListener(it) }
		valueView.setText(text)
		valueView.inputType = inputType

		if (required) {
			valueView.hint =  context.getString(R.string.required)
		}

		val watcher = object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				val text = valueView.text.toString()
				// If the listener returns false, the field still shows the edit but text keeps the
				// old value.
				if (callChangeListener(text)) {
					this@PaxEditTextPreference.text = text
				}
			}
		}
		valueView.addTextChangedListener(watcher)
		valueView.setTag(R.id.value, watcher)

		descriptionView = view.findViewById(R.id.description)

		updateDescription()


	}

	/**
	 * Before any bind, descriptionView is null, so setting this only records the value and
	 * onBindView shows it later.
	 */
	var descriptionText by Delegates.observable<String?>(null, { _, _, _ ->
		updateDescription()
	})


	private fun updateDescription() {
		val description = descriptionText
		if (description.isNullOrEmpty()) {
			descriptionView?.visibility = View.GONE
		}
		else {
			descriptionView?.text = descriptionText
			descriptionView?.visibility = View.VISIBLE
		}
	}

	private var descriptionView: TextView? = null
}
