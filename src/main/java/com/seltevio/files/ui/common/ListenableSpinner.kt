/*
 * A spinner that tells selections made by the user's own input apart from programmatic ones, and
 * reports when a click starts and ends. Key and touch dispatch set userInteracted. The wrapper
 * listener installed by the constructors forwards every selection to the listener stored through
 * setOnItemSelectedListener. Only when userInteracted is set does it clear the flag and also
 * notify silentItemSelectedListener. performClick marks a click pending and calls onClickStarted.
 * The pending click completes with onClickCompleted when window focus returns, or when
 * dispatchPendingClick is called directly.
 */
package com.seltevio.files.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

class ListenableSpinner : AppCompatSpinner {

    interface Listener {
        fun onClickCompleted(spinner: Spinner)
        fun onClickStarted(spinner: Spinner)
    }

    var listener: Listener? = null
    private var clickPending = false

    // Notified only for selections caused by the user's own key or touch input.
    var silentItemSelectedListener: AdapterView.OnItemSelectedListener? = null
    /**
     * Receives every selection, including ones set from code.
     */
    private var itemSelectedListener: AdapterView.OnItemSelectedListener? = null

    private var userInteracted = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { installItemSelectedListener() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { installItemSelectedListener() }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        userInteracted = true
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        userInteracted = true
        return super.dispatchTouchEvent(event)
    }

    fun installItemSelectedListener() {
        super.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                itemSelectedListener?.onItemSelected(parent, view, position, id)
                // Any key or touch since the last callback counts, so the next selection is
                // attributed to the user. Clearing the flag keeps later programmatic selections
                // silent.
                if (userInteracted) {
                    userInteracted = false
                    silentItemSelectedListener?.onItemSelected(parent, view, position, id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                itemSelectedListener?.onNothingSelected(parent)
                if (userInteracted) {
                    userInteracted = false
                    silentItemSelectedListener?.onNothingSelected(parent)
                }
            }
        })
    }

    val isClickPending: Boolean get() = clickPending

    /**
     * The flag is cleared before notifying, so a listener that calls performClick from
     * onClickCompleted starts a fresh pending click.
     */
    fun dispatchPendingClick() {
        clickPending = false
        listener?.onClickCompleted(this)
    }

    // Regaining window focus after a click means the dropdown has been closed.
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (clickPending && hasWindowFocus) {
            dispatchPendingClick()
        }
    }

    override fun performClick(): Boolean {
        clickPending = true
        listener?.onClickStarted(this)
        return super.performClick()
    }

    /**
     * This does not call super, so the wrapper installed at construction stays the spinner's real
     * listener and callers' listeners are only stored behind it.
     */
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        itemSelectedListener = listener
    }

}
