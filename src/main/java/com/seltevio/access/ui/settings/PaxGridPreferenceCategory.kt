/*
 * On tablets, renders a preference category as one grid that holds every child's view as a cell,
 * instead of separate rows. The tablet flag is read once from resources and picks the layout. On
 * tablets the category also reports itself enabled and not on the same screen as its children. On
 * other devices it behaves as a plain category.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.PreferenceCategory
import android.widget.GridLayout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.seltevio.access.R

class PaxGridPreferenceCategory : PreferenceCategory {
	private val isTablet: Boolean = context.resources.getBoolean(R.bool.is_tablet)


	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setLayoutResource(if (isTablet) R.layout.pax_grid_preference else R.layout.pax_preference_category)
		setShouldDisableView(false)
	}

	override fun isOnSameScreenAsChildren(): Boolean {
		return if (isTablet) {
			false
		}
		else {
			super.isOnSameScreenAsChildren()
		}
	}

	override fun isEnabled(): Boolean {
		return if (isTablet) {
			true
		}
		else {
			super.isEnabled()
		}
	}

	override fun onCreateView(parent: ViewGroup?): View {
		val view = super.onCreateView(parent)

		if (!isTablet) {
			return view
		}

		val container = view.findViewById<GridLayout>(R.id.container)!!

		var lastPrev: View? = null
		val lastIndex = preferenceCount - 1
		for (i in 0..lastIndex) {
			val child = getPreference(i)
			// Each child builds a fresh view with the grid as parent, so its own layout is reused
			// as a cell.
			val cellView = child.getView(null, container)
			// Width 0 with column weight 1 makes cells share the row width equally, and MIN_VALUE
			// as start lets the grid put each cell in the next free slot.
			val layoutParams = GridLayout.LayoutParams()
			layoutParams.width = 0
			layoutParams.rowSpec = GridLayout.spec( Integer.MIN_VALUE, 1, GridLayout.FILL)
			layoutParams.columnSpec = GridLayout.spec( Integer.MIN_VALUE, 1, GridLayout.FILL, 1f)

			cellView.layoutParams = layoutParams
			cellView.setBackgroundResource(0)

			container.addView(cellView)

			val value = cellView.findViewById<View>(R.id.value)
			if (value != null) {
				ViewCompat.setLabelFor(value, value.id)
				value.id = View.NO_ID

				if (lastPrev != null) {
					lastPrev.setNextFocusDownId(value.id)
				}

				lastPrev = value
			}
		}

		return view
	}
}
