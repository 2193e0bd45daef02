/*
 * Confirmation dialog with its title hidden, a fixed disconnect message, and disconnect and cancel
 * buttons. Pressing the positive button runs onConfirm and then closes the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

public class DisconnectConfirmDialog: BaseDialogFragment() {
    /**
     * Defaults to a no-op, so confirming does nothing until a caller assigns an action.
     */
    var onConfirm: () -> Unit = {}

    val messageView by lazySubview<TextView>(ViewResourceIds.view_dialog_message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, StyleIds.PrlTheme_PaxDialog_HiddenKeyboard)
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = inflater.inflate(LayoutIds.pax_alert_dialog_view, container, false)

    override fun onPositiveButton() {
        // The callback runs before dismiss, while the dialog is still shown.
        onConfirm()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleVisible(false)
        // messageView is resolved lazily from the inflated content, so it is first touched here,
        // once the view exists.
        messageView.setText(StringIds.disconnect_confirmation_message)
        setPositiveText(getString(StringIds.dialog_disconnect))
        setNegativeText(getString(StringIds.dialog_cancel))
    }
}
