/*
 * Shows a SwitchPreference in a custom layout whose row container handles taps and padding, and
 * whose switch widget is kept in step with the stored checked state. onBindView rebinds both each
 * time the row is bound. User toggles on the widget go through SwitchCheckListener, which lets the
 * change listener veto them.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.SwitchPreference
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.Switch

import com.seltevio.access.R

import unnamed.setBackgroundRes

class PaxSwitchPreference(context: Context,
                          attrs: AttributeSet?, defStyleAttr: Int) : SwitchPreference(context, attrs, defStyleAttr) {

    private var container: View? = null
    private var backgroundRes = R.drawable.preference_background_selector
    private var paddingLeft = R.dimen.universal_padding
    private var paddingRight = R.dimen.universal_padding
    private var paddingTop = R.dimen.preference_vertical_padding_small
    private var paddingBottom = R.dimen.preference_vertical_padding_small

    private val checkListener = SwitchCheckListener()

    init {
        layoutResource = R.layout.pax_switcher_preference
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        container = view.findViewById<View>(R.id.switcher_item_container)
        container.setBackgroundRes(backgroundRes)
        // A tap anywhere on the row goes through onClick, the same path as a normal preference
        // click.
        container?.setOnClickListener {
            onClick()
        }
        container?.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        val widget = view.findViewById<View>(R.id.switch_widget)
        if (widget is Checkable) {
            if (widget is Switch) {
                // The listener is removed while isChecked is synced, so restoring the stored state
                // does not count as a user toggle and call the change listener.
                widget.setOnCheckedChangeListener(null)
            }
            widget.isChecked = isChecked
            if (widget is Switch) {
                widget.textOn = switchTextOn
                widget.textOff = switchTextOff
                widget.setOnCheckedChangeListener(checkListener)
            }
        }
        // Runs after the earlier setPadding, so the pixel values from applyPadding are the ones
        // that remain.
        applyPadding()
    }

    // The padding fields hold dimension resource ids
    private fun applyPadding() {
        container?.let {
            // getDimension returns pixels as a float and toInt truncates, so 12.5 px becomes 12.
            val left = context.resources.getDimension(paddingLeft).toInt()
            val top = context.resources.getDimension(paddingTop).toInt()
            val right = context.resources.getDimension(paddingRight).toInt()
            val bottom = context.resources.getDimension(paddingBottom).toInt()
            it.setPadding(left, top, right, bottom)
        }
    }

    inner class SwitchCheckListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // A veto flips the widget back to its previous state; an accepted change is stored
            // through setChecked.
            if(!callChangeListener(isChecked)) {
                buttonView.isChecked = !isChecked
            } else {
                setChecked(isChecked)
            }
        }
    }
}
