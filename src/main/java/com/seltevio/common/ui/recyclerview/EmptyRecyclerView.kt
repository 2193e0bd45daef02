/*
 * A RecyclerView that shows or hides a separate empty view. Setting emptyChecker or emptyView, or
 * swapping the adapter, calls updateEmptyView, which shows the view only when the checker returns
 * true.
 */
package com.seltevio.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import unnamed.EmptyViewObserver
import unnamed.observableNullable

open class EmptyRecyclerView : RecyclerView {
    var emptyChecker: (() -> Boolean)? by Delegates.observableNullable { _, _, _ -> updateEmptyView() }
    var emptyView: View? by Delegates.observableNullable { _, _, _ -> updateEmptyView() }
    private val adapterDataObserver = EmptyViewObserver(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is detached from the outgoing adapter first, so it is not left registered
        // on an adapter this view no longer shows.
        getAdapter()?.unregisterAdapterDataObserver(adapterDataObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterDataObserver)
        updateEmptyView()
    }

    // Shows the empty view only while the checker reports an empty state
    fun updateEmptyView() {
        emptyView?.apply {
            // With no checker the state counts as non-empty, so the view stays hidden.
            val isEmpty = emptyChecker?.invoke() ?: false
            visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }
}
