/*
 * Shows one of two child bars, the toolbar or the taskbar, chosen by mode. The children are looked
 * up once inflation finishes. Both a mode assignment and the end of inflation call
 * updateVisibility, so mode may be set before or after inflation and the visibility still ends up
 * right.
 */
package com.seltevio.access.ui.remote.edge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.ViewResourceIds

class EdgeView: FrameLayout {

    enum class Mode {
        TOOLBAR,
        TASKBAR
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    var mode: Mode? = null
            set(value) {
                // Only non-null modes are accepted, because the !! throws on null.
                field = value!!
                updateVisibility()
            }

    fun updateVisibility() {
        // Before inflation both child references are null, so this guard is what makes an early
        // mode assignment safe.
        if (!inflated || mode == null) {
            return
        }
        toolbar!!.visibility = if (mode == Mode.TOOLBAR) View.VISIBLE else View.GONE
        taskbar!!.visibility = if (mode == Mode.TASKBAR) View.VISIBLE else View.GONE
    }

    public var toolbar: EdgeToolbar? = null
        private set
    public var taskbar: EdgeTaskbar? = null
        private set

    private var inflated: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolbar = findViewById(ViewResourceIds.view_edge_toolbar)
        taskbar = findViewById(ViewResourceIds.view_edge_taskbar)
        inflated = true
        updateVisibility()
    }

}
