/*
 * Makes a preference group whose header toggles between expanded and collapsed, with the state
 * stored as a persisted boolean. Collapsing pulls every child out of the group into
 * hiddenPreferences, and expanding adds them back. Clicks go through the change listener and then
 * the expanded setter, which calls persistBoolean to move the children. findPreference also
 * searches the hidden children, so lookups still work while collapsed.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.Preference
import android.preference.PreferenceGroup
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import androidx.core.widget.TextViewCompat
import com.seltevio.access.R
import unnamed.ResourceColors

class PaxExpandablePreferenceCategory : PreferenceGroup {

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
		setLayoutResource(R.layout.pax_preference_expandable_category)
	}

	var expanded: Boolean = false
		set(value) {
			val update = field != value
			// expandedSet lets the first assignment persist even when it equals the false default,
			// so a group that starts collapsed still hides its children.
			if (update || !expandedSet) {
				// field must be written before persistBoolean, which reads expanded to decide
				// whether to hide or restore children.
				field = value
				expandedSet = true
				persistBoolean(value)
				if (update) {
					notifyDependencyChange(shouldDisableDependents())
					notifyChanged()
				}
			}
		}

	override fun onBindView(view: View) {
		super.onBindView(view)

		val checkedTextView = view as? CheckedTextView
		checkedTextView?.isChecked = expanded

		if (expanded) {
			checkedTextView?.let { TextViewCompat.setTextAppearance(it, R.style.PaxTextAppearance_Small) }
			checkedTextView?.setTextColor(ResourceColors.getColor(context, R.color.black_20))
		}

		else {
			checkedTextView?.let { TextViewCompat.setTextAppearance(it, R.style.PaxTextAppearance_Medium) }
			checkedTextView?.setTextColor(ResourceColors.getColor(context, R.color.black))
		}

	}

	override fun onClick() {
		val newValue = !expanded
		if (callChangeListener(newValue)) {
			expanded = newValue
		}
	}

	override fun findPreference(key: CharSequence?): Preference? {
		var preference = super.findPreference(key)

		if (preference == null) {
			hiddenPreferences.forEach {
				// Each hidden child is matched by key or, if it is a group, searched recursively,
				// and the first hit is returned.
				preference = when {
					it.key == key -> it
					it is PreferenceGroup -> it.findPreference(key)
					else -> preference
				}
				if (preference != null) {
					return preference
				}
			}
		}

		return preference
	}

	override fun onSetInitialValue(restoreValue: Boolean, defaultValue: Any?) {
		if (defaultValue != null) {
			// Restoring with nothing saved falls back to the current expanded value, which is
			// false on a fresh instance.
			expanded = if (restoreValue) getPersistedBoolean(expanded) else defaultValue as Boolean
		}
	}

	override fun persistBoolean(value: Boolean): Boolean {
		// Collapsed: detach all children and keep them aside; expanded: put them back.
		if (!expanded) {
			for (i in 0..preferenceCount-1) {
				hiddenPreferences.add(getPreference(i))
			}
			while (preferenceCount > 0) {
				removePreference(getPreference(0))
			}
		}
		else {
			hiddenPreferences.forEach {
				addPreference(it)
			}
			hiddenPreferences.clear()
		}

		return super.persistBoolean(value)
	}

	private var expandedSet = false
	private val hiddenPreferences = ArrayList<Preference>()
	private val spareList = ArrayList<Preference>()

}
