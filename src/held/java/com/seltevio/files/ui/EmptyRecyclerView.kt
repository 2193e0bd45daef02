/*
 * Shows or hides a separate empty view next to this RecyclerView, judged by a caller-supplied
 * checker rather than the adapter's item count. Visibility is recomputed when the checker or empty
 * view is assigned, when the adapter is replaced, and when the current adapter reports a full
 * change, insertion or removal.
 */
package com.seltevio.files.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import unnamed.nullableObservable

class EmptyRecyclerView : RecyclerView {

    var emptyChecker: (() -> Boolean)? by
        Delegates.nullableObservable { _, _, _ -> updateEmptyVisibility() }

    var emptyView: View? by
        Delegates.nullableObservable { _, _, _ -> updateEmptyVisibility() }

    override fun setAdapter(
        adapter: Adapter<*>?
    ) {
        // Detach the observer from the outgoing adapter first, so that adapter's later
        // notifications no longer reach this view.
        getAdapter()?. let {
            it.unregisterAdapterDataObserver(adapterDataObserver)
        }

        super.setAdapter(adapter)

        adapter?.let {
            it.registerAdapterDataObserver(adapterDataObserver)
        }

        updateEmptyVisibility()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    // The empty view is shown only while the checker reports an empty list.
    private fun updateEmptyVisibility() {
        emptyView?.let { emptyView ->
            val isEmpty = emptyChecker?.invoke() ?: false
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Moves and in-place item changes are not overridden, so they leave the empty view as it was.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        // Full-dataset changes and item insertions or removals refresh the empty view.
        override fun onChanged() {
            updateEmptyVisibility()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyVisibility()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyVisibility()
        }
    }
}
