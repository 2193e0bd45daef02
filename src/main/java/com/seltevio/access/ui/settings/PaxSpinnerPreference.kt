/*
 * Base for list preferences shown as a Spinner inside the preference row; subclasses supply the
 * adapter and react through onChanged and onEntriesUpdated. onBindView ties the spinner to the
 * current value. Selection changes pass the change listener before they are stored, and a tap on
 * the row opens the spinner's dropdown.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.ListPreference
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.SpinnerAdapter

import com.seltevio.access.R

import kotlin.properties.Delegates

abstract class PaxSpinnerPreference(context: Context, attrs: AttributeSet?,
                                    defStyleAttr: Int) : ListPreference(context, attrs, defStyleAttr) {

    /**
     * Set only in onBindView; reading it earlier, as an onClick before binding would, throws an
     * IllegalStateException.
     */
    protected var spinner: Spinner by Delegates.notNull()

    private val selectionListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>) {
        }

        override fun onItemSelected(parent: AdapterView<*>, v: View, position: Int, l: Long) {
            if (position >= 0) {
                val value = entryValues[position].toString()
                // Skipping the current value keeps a selection that matches it, such as the one
                // set in onBindView, from calling the change listener again.
                if (value != getValue() && callChangeListener(value)) {
                    setValue(value)
                }
            }
        }
    }

    protected abstract fun getAdapter(): SpinnerAdapter

    protected abstract fun onChanged()
    protected abstract fun onEntriesUpdated()

    init {
        layoutResource = R.layout.pax_preference_spinner
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        val spinner = view.findViewById<Spinner>(R.id.spinner)!!
        spinner.adapter = getAdapter()
        spinner.onItemSelectedListener = selectionListener
        spinner.setSelection(findEntryIndex(value))
        this.spinner = spinner
    }

    public fun findEntryIndex(s: String?): Int {
        val refs = entryValues
        s?.let {
            refs?.let {
                (refs.size - 1 downTo 0).forEach { i ->
                    if (refs[i] == s) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    override fun onClick() {
        spinner.performClick()
    }

    override fun setEntries(entries: Array<CharSequence>?) {
        super.setEntries(entries)
        // The hook runs after the base class has stored the new array, so subclasses read the
        // updated entries.
        onEntriesUpdated()
    }

    override fun setEntryValues(entryValues: Array<CharSequence>?) {
        super.setEntryValues(entryValues)
        onEntriesUpdated()
    }

    override fun setValueIndex(index: Int) {
        // index must lie within entryValues, or the array access throws.
        setValue(entryValues[index].toString())
    }

    override fun notifyChanged() {
        super.notifyChanged()
        onChanged()
    }
}
