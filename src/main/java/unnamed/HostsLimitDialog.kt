package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seltevio.access.R

/**
 * Tells that the account's subscription allows no more computers (of one's own, or to support),
 * and offers the subscriptions, a way to use a computer without adding it (logging in to it), or
 * closing.
 */
class HostsLimitDialog : BaseDialogFragment() {
    interface HostsLimitDialogCallbacks {
        fun onHostsLimitMoreDetailsClick(dialog: HostsLimitDialog)
        fun onHostsLimitGoLoginClick(dialog: HostsLimitDialog)
        fun onHostsLimitCancelClick(dialog: HostsLimitDialog)
    }

    private var listener: HostsLimitDialogCallbacks? = null

    fun setListener(listener: HostsLimitDialogCallbacks?) {
        this.listener = listener
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val support = args.getBoolean(KEY_SUPPORT)
        setTitle(getString(R.string.view_hosts_limit_title))
        setPositiveText(getString(if (args.getBoolean(KEY_RESUBSCRIBE)) R.string.menu_buy_subscription else R.string.menu_manage_subscription))
        setNeutralText(getString(R.string.view_hosts_limit_login))
        setNeutralVisible(!support)
        setNegativeText(getString(R.string.dialog_cancel))
        setVerticalButtons(resources.getBoolean(R.bool.is_phone))
        val view = inflater.inflate(R.layout.pax_alert_dialog_view, container, false)
        view.findViewById<TextView>(R.id.view_dialog_message)!!.text = if (support) {
            getString(R.string.view_no_active_license_for_support_server)
        } else {
            getString(R.string.view_hosts_limit_text, args.getInt(KEY_MAX_COUNT))
        }
        return view
    }

    override fun onPositiveButton() {
        listener?.onHostsLimitMoreDetailsClick(this)
    }

    override fun onNeutralButton() {
        listener?.onHostsLimitGoLoginClick(this)
    }

    override fun onNegativeButton() {
        listener?.onHostsLimitCancelClick(this)
    }

    companion object {
        private const val KEY_SUPPORT = "HostsLimitDialog.KEY_SUPPORT"
        private const val KEY_RESUBSCRIBE = "HostsLimitDialog.KEY_RESUBSCRIBE"
        private const val KEY_MAX_COUNT = "HostsLimitDialog.KEY_MAX_COUNT"

        fun newInstance(areSupportServers: Boolean, isResubscribe: Boolean, maxComputerCount: Int) = HostsLimitDialog().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_SUPPORT, areSupportServers)
                putBoolean(KEY_RESUBSCRIBE, isResubscribe)
                putInt(KEY_MAX_COUNT, maxComputerCount)
            }
        }
    }
}
