/*
 * Holds at most one character per field and hands every edit to a CharListener, which decides the
 * character that is actually stored. An input filter added after inflation does this interception,
 * and the delete key clears the field outright.
 */
package com.seltevio.pax.ui.untrusteddevice

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class SingleCharEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var listener: CharListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The filter is appended, so any filters declared in XML still run.
        filters = filters + TextFilter()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Clearing an empty field still runs the filter with a resulting length of 0, so the
        // listener's onBackspace fires even when there is nothing left to delete.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            setText("")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class TextFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val beforeChange = dest.length
            val afterChange = beforeChange - (dend - dstart) + (end - start)
            // A pure insertion into a field that already holds text is dropped, so typing more
            // than one character into a field is ignored.
            if (beforeChange > 0 && dstart == dend && start != end) {
                return ""
            }
            // Returning null accepts the deletion unchanged.
            if (afterChange == 0) {
                listener?.onBackspace(this@SingleCharEditText)
                return null
            }
            // The listener's character replaces whatever was typed or pasted, and a null answer or
            // a missing listener rejects the input.
            return listener?.onTextEntered(this@SingleCharEditText, source.subSequence(start, end).toString())?.toString() ?: ""
        }
    }

    interface CharListener {
        fun onTextEntered(view: SingleCharEditText, text: String): Char?
        fun onBackspace(view: SingleCharEditText)
    }
}
