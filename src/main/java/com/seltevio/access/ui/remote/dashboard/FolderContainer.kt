package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import unnamed.IdResources
import unnamed.lazySubview

/**
 * An opened dashboard folder, shown over the launcher: its name, which the user may edit, a back
 * arrow to the enclosing folder when the folder sits in another, and the folder's items in a paged
 * grid. The folder's list listens to the dashboard only while the folder is open. A back press
 * first ends the editing of the name, then goes up a folder, and only then closes the folder.
 */
class FolderContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : BaseFolderView(context, attrs, defStyle) {

    interface Listener {
        fun onClose()

        fun onOpen()
    }

    private var listener: Listener? = null
    private var adapter: DashboardFolderAdapter? = null
    private var adapterAttached = false

    private val backView: View by lazySubview(IdResources.view_dashboard_folder_back)
    private val nameView: ExtendedEditText by lazySubview(IdResources.view_dashboard_folder_name)
    private val itemsView: DashboardRecyclerView by lazySubview(IdResources.view_dashboard_folder)

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setAdapter(adapter: DashboardFolderAdapter) {
        detachAdapter()
        this.adapter = adapter
        itemsView.adapter = adapter
        adapter.onAttachedToWindow()
        adapterAttached = true
    }

    fun setName(name: String) {
        nameView.setText(name)
    }

    fun setRenameFolderEnabled(enabled: Boolean) {
        nameView.isEnabled = enabled
    }

    fun setBackIconVisible(visible: Boolean) {
        backView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        backView.setOnClickListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nameView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) nameView.clearFocus()
            actionId == EditorInfo.IME_ACTION_DONE
        }
        // The name is saved when its editing ends, whichever way it ends.
        nameView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) adapter?.setFolderTitle(nameView.text.toString())
        }
        nameView.setOnBackKeyListener {
            nameView.clearFocus()
            true
        }
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        if (visible) {
            listener?.onOpen()
        } else {
            nameView.clearFocus()
            detachAdapter()
            listener?.onClose()
        }
    }

    override fun consumeBack(): Boolean = when {
        nameView.hasFocus() -> {
            nameView.clearFocus()
            true
        }
        backView.visibility == View.VISIBLE -> backView.performClick()
        else -> false
    }

    private fun detachAdapter() {
        if (adapterAttached) {
            adapter?.onDetachedFromWindow()
            adapterAttached = false
        }
    }
}
