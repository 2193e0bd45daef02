package com.seltevio.pax.ui.servers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.R
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.await
import kotlinx.coroutines.launch
import unnamed.BaseDialogFragment
import unnamed.ComponentFactory

/**
 * How to add a computer: install the agent on it from the download link, which the core makes for
 * the account (for a computer of one's own or one to support). The link can be shared (by e-mail)
 * to open it on that computer.
 */
class AddServerInstructionDialog : BaseDialogFragment() {
    interface Listener {
        fun onShareLink(dialog: AddServerInstructionDialog, link: String)
        fun onClose(dialog: AddServerInstructionDialog)
        fun onMoreDetails(dialog: AddServerInstructionDialog)
    }

    private var listener: Listener? = null
    private var link: String? = null
    private var linkView: TextView? = null

    val isSupport: Boolean by lazy { requireArguments().getBoolean(KEY_IS_SUPPORT) }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(getString(R.string.menu_add_computer))
        setPositiveText(getString(R.string.view_add_server_share_link))
        setNeutralText(getString(R.string.view_add_server_more_details))
        setNeutralVisible(true)
        setNegativeText(getString(R.string.dialog_close))
        val view = inflater.inflate(R.layout.dialog_add_server_instruction, container, false)
        view.findViewById<TextView>(R.id.view_add_server_text)!!.setText(
            if (isSupport) R.string.view_welcome_add_other_computer_manually else R.string.view_welcome_add_my_computer_manually)
        linkView = view.findViewById(R.id.view_add_server_link)
        link = savedInstanceState?.getString(KEY_LINK)
        showLink()
        if (link == null) {
            lifecycleScope.launch {
                try {
                    link = ComponentFactory.getInstance().getClientApi()
                        .generateAgentDownloadUrl(if (isSupport) 1 else 0).await()?.valString
                } catch (e: Exception) {
                    PLog.e(TAG, "generateAgentDownloadUrl", e)
                }
                showLink()
            }
        }
        return view
    }

    /** Sharing waits for the link. */
    private fun showLink() {
        linkView?.text = link ?: getString(R.string.view_retrieving)
        setPositiveEnabled(link != null)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString(KEY_LINK, link)
    }

    override fun onPositiveButton() {
        link?.let { listener?.onShareLink(this, it) }
    }

    override fun onNeutralButton() {
        listener?.onMoreDetails(this)
    }

    override fun onNegativeButton() {
        listener?.onClose(this)
    }

    companion object {
        private const val TAG = "AddServerInstructionDialog"
        private const val KEY_IS_SUPPORT = "AddServerInstructionDialog.KEY_IS_SUPPORT"
        private const val KEY_LINK = "AddServerInstructionDialog.KEY_LINK"

        fun newInstance(isSupport: Boolean) = AddServerInstructionDialog().apply {
            arguments = Bundle().apply { putBoolean(KEY_IS_SUPPORT, isSupport) }
        }
    }
}
