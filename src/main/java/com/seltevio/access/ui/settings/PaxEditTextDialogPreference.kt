/*
 * Extends the edit-text preference so that, when marked required, it shows a "required" hint in
 * the theme's primary text color in place of an empty summary while enabled. Changes to the
 * summary, the enabled state and isRequired all pass through refreshSummary. refreshSummary
 * removes the hint before deciding, so the hint is never kept as a real summary.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.preference.EditTextPreference
import kotlin.properties.Delegates
import unnamed.ResStyleable
import unnamed.StringIds

class PaxEditTextDialogPreference : EditTextPreference {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, ResStyleable.PaxEditTextDialogPreference)
        // Assigning here fires the observer, so the summary is refreshed during construction. Only
        // this constructor reads the required attribute.
        isRequired = a.getBoolean(ResStyleable.PaxEditTextDialogPreference_required, isRequired)
        a.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The observer runs on every assignment, even one that sets the same value, and then
     * recomputes the summary.
     */
    var isRequired: Boolean by Delegates.observable(false) { _, _, _ ->
        refreshSummary()
    }

    val requiredSummary: SpannableString by lazy {
        val colorAttribute: IntArray = intArrayOf(android.R.attr.textColorPrimary)
        val a = context.obtainStyledAttributes(colorAttribute)
        val textColor = a.getColorStateList(0)!!
        // An empty state set returns the list's default color, with 0 as the fallback.
        val defaultTextColor = textColor.getColorForState(intArrayOf(), 0)
        a.recycle()

        val str = SpannableString(context.getString(StringIds.required))
        str.setSpan(ForegroundColorSpan(defaultTextColor), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return@lazy str

    }

    // Shows the "required" hint in place of an empty summary while the preference is enabled
    fun refreshSummary(superSummary: CharSequence? = summary) {
        // If the incoming text equals the hint, it is treated as empty. For example, with required
        // and enabled the hint shows; after setEnabled(false), the hint becomes "" and the summary
        // goes blank.
        val summaryToShow = if (superSummary == requiredSummary) "" else superSummary
        val summary = if (summaryToShow.isNullOrEmpty() && isRequired && isEnabled) requiredSummary else summaryToShow
        super.setSummary(summary)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshSummary()
    }

    /**
     * Every caller's summary goes through the hint logic before it reaches the base setter.
     */
    override fun setSummary(summary: CharSequence?) {
        refreshSummary(summary)
    }
}
