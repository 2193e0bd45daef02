/*
 * Lets the user pick a percentage from 100 to 300 in steps of 25 on a SeekBar, with the number
 * shown in a text view beside it. Positions map to values as 25 * progress + 100, and updateViews
 * maps them back; the observable value property refreshes both views on each change.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.Preference
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import com.seltevio.access.R

import kotlin.properties.Delegates

class PaxSeekbarPreference(context: Context, attrs: AttributeSet?,
                           defStyleAttr: Int) : Preference(context, attrs, defStyleAttr),
                                                                  SeekBar.OnSeekBarChangeListener {

    init {
        layoutResource = R.layout.pax_seekbar_preference
    }

    private var progressText: TextView? = null
    private var seekBar: SeekBar? = null
    private val minValue = 100
    private val MAXIMUM_VALUE = 300
    private val step = 25
    /**
     * Starts at 100 and changes only from the seek bar, after the change listener accepts.
     */
    var value: Int by Delegates.observable(minValue) { _, _, _ -> updateViews() }
        private set

    override fun onBindView(view: View) {
        super.onBindView(view)
        seekBar = view.findViewById<SeekBar>(R.id.seekbar)
        progressText = view.findViewById<TextView>(R.id.progress)

        // (300 - 100) / 25 = 8, giving nine positions 0 to 8.
        seekBar?.max = (MAXIMUM_VALUE - minValue) / step
        seekBar?.setOnSeekBarChangeListener(this)
        updateViews()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Position 3 reports 25 * 3 + 100 = 175; value takes it when the change listener accepts it.
        val newValue = step * progress + minValue
        if (callChangeListener(newValue)) value = newValue
    }

    private fun updateViews() {
        // The value is always 100 plus a multiple of 25, so this division is exact and yields the
        // position it came from.
        seekBar?.progress = (value - minValue) / step
        progressText?.text = "$value %"
    }
}
