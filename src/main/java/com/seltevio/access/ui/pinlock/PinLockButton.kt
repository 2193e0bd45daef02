/*
 * Keypad button that inflates its own layout and shows a digit and optional letters read from
 * styled attributes, with the pinLockButtonStyle theme attribute as the default style.
 */
package com.seltevio.access.ui.pinlock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AttrIds
import unnamed.LayoutRes
import unnamed.ResStyleable
import unnamed.ViewResourceIds
import unnamed.lazySubview

class PinLockButton : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, AttrIds.pinLockButtonStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(LayoutRes.view_pin_button, this, true)
        val attributes = context.obtainStyledAttributes(attrs, ResStyleable.PinLockButton, defStyleAttr, 0)

        // Without a digit attribute the value is -1, which shows as "-1".
        digit = attributes.getInteger(ResStyleable.PinLockButton_digit, -1)
        viewDigit.text = "%d".format(digit)
        viewLetters.text = attributes.getString(ResStyleable.PinLockButton_letters)

        // The TypedArray must be recycled once its values are read.
        attributes.recycle()
    }

    private val viewDigit: TextView by lazySubview(ViewResourceIds.view_digit)
    private val viewLetters: TextView by lazySubview(ViewResourceIds.view_letters)

    /**
     * Set once in the constructor body from the digit attribute.
     */
    val digit: Int

}
