/*
 * Joins its SingleCharEditText children into one code entry. It copies the XML input type to each
 * child and registers itself as their listener. A typed character moves focus forward, backspace
 * moves it back, and a pasted string is spread across the fields. Once the joined text is as long
 * as the field count, onGroupComplete is posted. The busy flag blocks re-entry, because setText on
 * a child runs that child's filter, which calls back into this group.
 */
package com.seltevio.pax.ui.untrusteddevice

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seltevio.access.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.childrenSequence

class SingleCharEditTextGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), SingleCharEditText.CharListener {

    /**
     * This is re-evaluated on every access, so it always reflects the current children in layout
     * order.
     */
    private val childEditTexts get() = childrenSequence().filterIsInstance<SingleCharEditText>()
    private val text get() = childEditTexts.map { it.text.toString() }.reduce { left, right -> left + right }

    var listener: GroupListener? = null
    private var busy = false
    /**
     * This counts only SingleCharEditText children and is fixed in onFinishInflate.
     */
    private var childCount: Int = 0
    private var inputType = InputType.TYPE_CLASS_TEXT

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SingleCharEditTextGroup, defStyleAttr, 0)
        try {
            // Index 0 is the first attribute of the styleable, and the value falls back to
            // TYPE_CLASS_TEXT when it is absent.
            inputType = a.getInt(0, inputType)
        } finally {
            a.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        childEditTexts.forEach {
            ++childCount
            it.inputType = inputType
            it.listener = this
        }
    }

    override fun onTextEntered(view: SingleCharEditText, text: String): Char? {
        // Writes made by this group re-enter here, and letting their first character through keeps
        // them unchanged.
        if (busy) {
            return text.firstOrNull()
        }
        busy = true
        try {
            if (text.length == 1) {
                var gotIt = false
                // Each return inside this lambda returns from onTextEntered, so once the sender
                // has been found, only the field after it receives focus.
                childEditTexts.withIndex().forEach { (index, editText) ->
                    if (gotIt) {
                        editText.requestFocus()
                        return text[0]
                    }
                    if (editText == view) {
                        if (index == childCount - 1) {
                            notifyIfFull()
                            return text[0]
                        }
                        gotIt = true
                    }
                }
                return text[0]
            } else {
                // With 4 fields, pasting "12" puts '1' and '2' into the first two and focuses the
                // third. The value returned is the sender's share, because its own filter result
                // overrides the setText above.
                var result: Char? = null
                for ((index, editText) in childEditTexts.withIndex()) {
                    if (index < text.length) {
                        val ch = text[index]
                        editText.setText(ch.toString())
                        if (editText == view) {
                            result = ch
                        }
                    } else {
                        editText.requestFocus()
                        break
                    }
                }
                // Characters beyond the last field are discarded, so pasting "123456" into 4
                // fields fills all of them.
                if (text.length >= childCount) {
                    notifyIfFull()
                }
                return result
            }
        } finally {
            busy = false
        }
    }

    override fun onBackspace(view: SingleCharEditText) {
        if (busy) {
            return
        }
        busy = true
        try {
            // Focus moves to the field before the sender, and on the first field nothing happens.
            var previous: SingleCharEditText? = null
            childEditTexts.forEach {
                if (it == view) {
                    previous?.requestFocus()
                    return
                }
                previous = it
            }
        } finally {
            busy = false
        }
    }

    fun notifyIfFull() {
        // The check is posted to the main thread so it runs after the filter returns, when the
        // newly entered character is already part of the child's text.
        GlobalScope.launch(Dispatchers.Main) {
            val text = text
            if (text.length == childCount) {
                listener?.onGroupComplete(this@SingleCharEditTextGroup, text)
            }
        }
    }

    interface GroupListener {
        fun onGroupComplete(group: SingleCharEditTextGroup, text: String)
    }
}
