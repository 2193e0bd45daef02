/*
 * Builds a dialog whose content sits in a scroll view. When keyboardAdjust is set, it pads the
 * bottom of the scroll view so content hidden behind the keyboard can still be scrolled into view.
 * inflateRootView must assign scrollView before anything reads it. A global layout listener
 * recalculates the padding on every layout pass. It is registered in onStart and removed in
 * onStop, so it runs only while the dialog is started.
 */
package com.seltevio.access.ui.common

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView

import kotlin.math.max
import kotlin.properties.Delegates

import unnamed.BaseDialogFragment
import unnamed.LayoutRes
import unnamed.ViewResourceIds

abstract class ScrollableDialogFragment : BaseDialogFragment() {

    var scrollView: ScrollView by Delegates.notNull()

    var keyboardAdjust: Boolean = false

    /**
     * Keeping this one instance in a field lets onStop remove exactly the listener that onStart
     * added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateBottomPadding()
    }

    override fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup {
        val root = inflater.inflate(LayoutRes.scrollable_pax_dialog, container, false) as ViewGroup
        scrollView = root.findViewById<ScrollView>(ViewResourceIds.view_dialog_scroll)!!
        return root
    }

    override fun onStart() {
        super.onStart()
        val decorView = dialog!!.window!!.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onStop() {
        super.onStop()
        val decorView = dialog!!.window!!.decorView
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    // Pads the bottom of the scroll view by the part of it hidden below the visible window frame (e.g. by the keyboard).
    fun updateBottomPadding() {
        // keyboardAdjust is false by default, so the padding stays as it is unless a subclass
        // turns it on.
        if (!keyboardAdjust) {
            return
        }
        val r = Rect()
        val decorView = dialog!!.window!!.decorView
        decorView.getWindowVisibleDisplayFrame(r)
        val location = IntArray(2)
        scrollView.getLocationOnScreen(location)
        // Example: the scroll view's top is at 300 and its height is 1200, so its bottom is at
        // 1500; a visible frame bottom of 1100 gives padding 400, while a frame bottom of 1600
        // gives 0.
        val bottomOffset = max(location[1] + scrollView.height - r.bottom, 0)
        // Setting the padding only when it changes avoids needless layout requests from inside
        // this layout callback.
        if (scrollView.paddingBottom != bottomOffset) {
            scrollView.setPadding(scrollView.paddingLeft, scrollView.paddingTop, scrollView.paddingRight, bottomOffset)
        }
    }

}
