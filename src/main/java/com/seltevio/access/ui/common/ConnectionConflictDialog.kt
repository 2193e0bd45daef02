/*
 * Shows a dialog that cannot be cancelled, with connect and cancel buttons and a message about a
 * connection conflict. It reports the user's choice to the hosting context: the positive button
 * reports true, and onCancel reports false.
 */
package com.seltevio.access.ui.common

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.properties.Delegates

import unnamed.BaseDialogFragment
import unnamed.LayoutRes
import unnamed.StringIds
import unnamed.ViewResourceIds

class ConnectionConflictDialog : BaseDialogFragment() {

    interface Listener {
        fun onDecision(dialog : ConnectionConflictDialog, connected : Boolean)
    }

    var listener : Listener by Delegates.notNull()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement Listener. It must run
        // before any button callback, because reading the notNull delegate while it is unset
        // throws IllegalStateException.
        listener = context as Listener
    }

    override fun createContent(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Turning this off stops back presses and outside touches from dismissing the dialog.
        isCancelable = false
        setPositiveText(getString(StringIds.dialog_connect))
        setNegativeText(getString(StringIds.dialog_cancel))
        val view = inflater!!.inflate(LayoutRes.pax_alert_dialog_view, container, false)
        val message: TextView = view.findViewById<TextView>(ViewResourceIds.view_dialog_message)!!
        message.setText(StringIds.connection_conflict_explanation)
        return view
    }

    override fun onPositiveButton() {
        super.onPositiveButton()
        listener.onDecision(this, true)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onDecision(this, false)
    }
}
