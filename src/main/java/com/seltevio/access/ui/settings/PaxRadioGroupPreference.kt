/*
 * Shows a ListPreference as a vertical list of radio rows built in code, one per entry, with a
 * small delimiter between neighbours. onCreateView inflates every row into the layout's RadioGroup
 * and keeps its views in items. updateItems then checks the row for the current value and shows or
 * hides each row's summary, and setValue calls it again on every change. A checked button asks the
 * change listener before its value is stored, and row taps and long presses are also reported to
 * listener as the entry's value.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.preference.ListPreference
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.seltevio.access.R
import com.seltevio.access.utils.FontUtils
import com.seltevio.access.utils.FontUtils.FontStyle

import unnamed.setBackgroundRes

open class PaxRadioGroupPreference(context: Context, attrs: AttributeSet?,
                              defStyle: Int) : ListPreference(context, attrs, defStyle) {

    /**
     * Holds one ViewHolder per entry in entry order, so an index here is also an index into
     * entries and entryValues; it is cleared and rebuilt on each onCreateView.
     */
    private var items: ArrayList<ViewHolder> = ArrayList<ViewHolder>()
    /**
     * Gets the entry value of a tapped row, and is asked about long presses, which it consumes by
     * returning true.
     */
    var listener: ItemListener? = null

    /**
     * Assigned in every branch of initTypeface during construction, so it is set before any view
     * is created.
     */
    private lateinit var typeface: Typeface
    private var summaries: Array<CharSequence>? = null
    private var activatedValues: Set<String> = emptySet()
    /**
     * Read only while rows are built in onCreateView, so a change shows after the next view
     * creation.
     */
    var isButtonless: Boolean = false

    init {
        initTypeface(context, attrs)
    }

    private fun initTypeface(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            typeface = FontUtils.getTypeface(context, FontStyle.LIGHT)
        } else {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PaxRadioGroupPreference, 0, 0)
            try {
                // fontType maps 0 to LIGHT, 1 to THIN, 2 to REGULAR, 3 to CONDENSED and 4 to
                // MEDIUM; a missing attribute reads as 0, and any other number falls back to
                // LIGHT, as does a null attrs.
                when (a.getInteger(R.styleable.PaxRadioGroupPreference_fontType, 0)) {
                    0 -> typeface = FontUtils.getTypeface(context, FontStyle.LIGHT)
                    1 -> typeface = FontUtils.getTypeface(context, FontStyle.THIN)
                    2 -> typeface = FontUtils.getTypeface(context, FontStyle.REGULAR)
                    3 -> typeface = FontUtils.getTypeface(context, FontStyle.CONDENSED)
                    4 -> typeface = FontUtils.getTypeface(context, FontStyle.MEDIUM)
                    else -> typeface = FontUtils.getTypeface(context, FontStyle.LIGHT)
                }

            } finally {
                // Runs in finally so the TypedArray is returned even if a font lookup throws.
                a.recycle()
            }
        }
    }

    override fun onCreateView(parent: ViewGroup): View {
        // Must come before super.onCreateView, which inflates whatever layout resource is current.
        setLayoutResource(R.layout.pax_radiogroup_preference)
        val parentView = super.onCreateView(parent)
        // With no entries the bare layout is returned and items keeps its old holders.
        entries?.let { entries ->
            val container = parentView.findViewById<RadioGroup>(R.id.container)!!
            items.clear()

            val inflater = LayoutInflater.from(parent.getContext())
            entries.forEachIndexed { i, name ->
                val refs = entryValues
                // A delimiter goes before every row but the first, so n entries get n - 1
                // delimiters.
                if (i > 0) {
                    inflater.inflate(R.layout.pax_preference_delimiter_small, container)
                }
                // Inflating with a root returns the container; ids of earlier items are cleared so lookups find the new one
                val itemView = inflater.inflate(R.layout.pax_radioitem_preference, container)
                val item = itemView.findViewById<View>(R.id.radio_item_container)!!
                val button = itemView.findViewById<RadioButton>(R.id.radio_item_button)!!
                val summary = itemView.findViewById<TextView>(R.id.radio_item_summary)!!
                item.id = -1
                summary.id = -1
                button.id = -1
                button.text = name
                button.typeface = typeface
                // Buttonless rows get an empty drawable in place of the radio mark and are marked
                // activated when their entry value is in activatedValues.
                if (isButtonless) {
                    button.buttonDrawable = StateListDrawable()
                    button.setBackgroundRes(R.color.transparent)
                    item.isActivated = activatedValues.contains(refs[i])
                }
                // Only the checked edge acts: an accepted value goes through setValue, which
                // persists it and rechecks via updateItems, and a rejected value unchecks the
                // button again.
                button.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        val value = entryValues[i].toString()
                        if (callChangeListener(value)) {
                            this@PaxRadioGroupPreference.value = value
                        } else {
                            button.isChecked = false
                        }
                    }
                }
                item.setOnClickListener {
                    // Finds the row by identity of its root view; with buttons, performClick
                    // checks the radio first, so the change listener runs before
                    // listener.onItemClick, and without buttons the tap is only reported.
                    items.indices.forEach { i ->
                        if (it === items[i].root) {
                            if (!this.isButtonless) {
                                items[i].button.performClick()
                            }
                            listener?.onItemClick(entryValues[i] as String)
                            return@forEach
                        }
                    }
                }
                if (!isButtonless) {
                    item.setOnLongClickListener {
                        val id = items.indices.firstOrNull { index -> it === items[index].root }
                        // The elvis binds tighter than &&, so this is false when no row matches or
                        // no listener is set, and otherwise whatever onItemLongClick returns.
                        id != null && listener?.onItemLongClick(entryValues[id] as String) ?: false
                    }
                }
                items.add(ViewHolder(item, button, summary))
            }
            updateItems()
        }
        return parentView;
    }

    override fun setValue(value: String?) {
        super.setValue(value)
        // This also runs before any view exists; items is then empty and nothing is touched.
        updateItems()
    }

    private fun updateItems() {
        val refs = entryValues
        // A null value or entryValues, or a value not in the list, gives -1 and no button is
        // checked; for example, value b in entryValues a, b, c checks row 1.
        val index = refs?.let { refs.indexOf(value) } ?: -1
        val count = items.size
        if (index >= 0 && count > index) {
            items[index].button.isChecked = true
        }
        var entries: Array<CharSequence>? = summaries
        (0..items.size - 1).forEach { i ->
            val summary = items[i].summary
            // A summary is shown only where summaries has non-empty text at the row's index; rows
            // past its end or with empty text are set to GONE and take no space.
            if (entries != null && i < entries!!.size && entries!![i].length > 0) {
                summary.text = entries!![i]
                // Align the summary with the button's text
                summary.setPadding(items[i].button.compoundPaddingLeft, summary.paddingTop, summary.paddingRight, summary.paddingBottom)
                summary.visibility = View.VISIBLE
            } else {
                summary.visibility = View.GONE
            }
        }
    }

    internal data class ViewHolder(val root: View, val button: RadioButton, val summary: TextView)

    interface ItemListener {
        fun onItemClick(value: String)
        fun onItemLongClick(value: String): Boolean
    }
}
