/*
 * Extends the list preference, open for subclassing, with a way to clear the chosen value.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference

open class PaxListDialogPreference : ListPreference {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun resetValue() {
        // With a null value, no entry index matches, so the preference reports no selected entry
        // afterwards.
        this.value = null
    }
}
