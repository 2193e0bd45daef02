/*
 * Shows or hides a separate empty-state view beside the list, rechecking when the checker or view
 * is assigned, the adapter is swapped, or the adapter reports onChanged.
 */
package com.seltevio.access.ui.files.filelist

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import kotlin.properties.Delegates

open class EmptyRecyclerView : android.support.v7.widget.RecyclerView {

    var emptyChecker: (() -> Boolean)? by Delegates.observable(null as (() -> Boolean)?) { _, _, _ ->
        updateEmptyState()
    }

    var emptyView: View? by Delegates.observable(null as View?) { _, _, _ ->
        updateEmptyState()
    }

    private fun updateEmptyState() {
        emptyView?.let {
            // With no checker set, empty is false, so the view stays GONE.
            val empty = emptyChecker?.invoke() ?: false
            it.visibility = if (empty) VISIBLE else GONE
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setAdapter(newAdapter: RecyclerView.Adapter<*>?) {
        // Unregistering from the old adapter first keeps a replaced adapter from driving this
        // view's empty state.
        adapter?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(newAdapter)
        newAdapter?.registerAdapterDataObserver(adapterObserver)
        updateEmptyState()
    }

    /**
     * Only onChanged triggers a recheck; item-range notifications such as notifyItemInserted do
     * not.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver () {
        override fun onChanged() {
            updateEmptyState()
        }
    }
}
