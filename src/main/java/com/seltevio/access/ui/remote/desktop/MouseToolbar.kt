/*
 * Toolbar layout that forwards size changes and keeps an extra padding value clamped to its own
 * height, reporting old and new values.
 */
package com.seltevio.access.ui.remote.desktop

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.AdditionPaddingDefaultListener

class MouseToolbar : LinearLayout {

    var onSizeChangedListener: ((Int, Int, Int, Int) -> Unit)? = null

    var onAdditionPaddingChangedListener: ((Int, Int) -> Unit) = AdditionPaddingDefaultListener

    /**
     * Clamped to 0..height: with height 80, 100 becomes 80 and -5 becomes 0. Before layout the
     * height is 0, so any value stores 0. The listener runs on every set, even when unchanged.
     */
    var additionPadding: Int = 0
        set(value) {
            val oldPadding = field
            var newPadding = value
            if (newPadding > height) {
                newPadding = height
            } else if (newPadding < 0) {
                newPadding = 0
            }
            field = newPadding
            onAdditionPaddingChangedListener(oldPadding, field)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Skipped while no listener is set.
        onSizeChangedListener?.invoke(width, height, oldWidth, oldHeight)
    }
}
