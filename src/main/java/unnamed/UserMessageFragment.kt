/*
 * Shows a consent dialog for user messages that carry a paxConsentUrl extension and reports the
 * user's answer back to UserMessagesMonitor. Messages reach the fragment only between onStart and
 * onStop. accepts claims a message by opening ConsentDialogFragment, and the dialog's onResult
 * callback builds the message with Ok or Cancel, completes it and then dismisses the dialog.
 * userMessage and the dialog survive recreation through the saved Bundle and the fragment manager
 * tag.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.UserMessage_proto

class UserMessageFragment : Fragment(), UserMessagesMonitor.UserMessageListener {
    companion object {
        private const val TAG = "UserMessageFragment"
        private const val CONSENT_DIALOG_TAG = TAG + ".TAG_CONSENT_DIALOG"
        private const val KEY_USER_MESSAGE = TAG + ".KEY_USER_MESSAGE"
    }

    private var userMessage: UserMessage_proto.UserMessage? = null
    private var consentDialog: ConsentDialogFragment? = null

    //region Dependencies
    private val userMessagesMonitor = AppComponent.getInstance().userMessagesMonitor
    //endregion

    //region Lifecycle
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Without saved state there is nothing to restore, and both fields stay null.
        if (savedState == null) return

        savedState.run {
            val fragmentManager = parentFragmentManager

            // Restore fields
            userMessage = getParcelableProtobufferOrNull(KEY_USER_MESSAGE)

            // Restore dialog fragment
            consentDialog =
                fragmentManager.find<ConsentDialogFragment>(CONSENT_DIALOG_TAG)?.apply {
                    // The callback is set again on the found dialog so that its result reaches
                    // this instance.
                    onResult = ::onConsentDialogClose
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Messages are received only while this fragment is at the stage between onStart and onStop.
        userMessagesMonitor.addObserver(this)
    }

    override fun onStop() {
        super.onStop()
        userMessagesMonitor.removeObserver(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.run {
            putParcelable(KEY_USER_MESSAGE, ParcelableProtobuffer(userMessage))
        }
    }
    //endregion

    //region Message Listener
    override fun onUserMessage(userMessage: UserMessage_proto.UserMessage) {
        super<UserMessagesMonitor.UserMessageListener>.onUserMessage(userMessage)
    }

    override fun accepts(userMessage: UserMessage_proto.UserMessage): Boolean {
        // Only one dialog can be open at a time, so every message is declined while one is
        // showing.
        if (consentDialog != null) { return false }

        // Any message without paxConsentUrl makes error() throw an IllegalStateException.
        return when {
            userMessage.hasExtension(UserMessage_proto.paxConsentUrl) -> showConsentDialog(userMessage)
            else -> error("Unsupported userMessage: $userMessage")
        }
    }

    private fun showConsentDialog(userMessage: UserMessage_proto.UserMessage): Boolean {
        // fragmentManager is null when the fragment is not attached, and the message is then
        // declined.
        val fragmentManager = this.fragmentManager
            ?: return false
        if (consentDialog != null) {
            // User already has consentDialog dialog
            return false
        }

        PLog.i(TAG, "showConsentDialog")
        this.userMessage = userMessage
        val message = userMessage.getExtension(UserMessage_proto.paxConsentUrl)
        consentDialog =
            ConsentDialogFragment
                .newInstance(message.url)
                .apply {
                    onResult = ::onConsentDialogClose
                }
                .also { it.show(fragmentManager, CONSENT_DIALOG_TAG) }

        return true
    }
    //endregion

    private fun onConsentDialogClose(ok: Boolean) {
        // userMessage was set in showConsentDialog or restored in onCreate, and the !! throws if
        // neither happened.
        val resultMessage =  buildResultMessage(userMessage!!, ok)
        userMessagesMonitor.completeMessage(resultMessage)
        dismissConsentDialog()
    }

    private fun dismissConsentDialog() {
        // Clearing consentDialog lets accepts take the next message.
        consentDialog?.let {
            it.dismiss()
            consentDialog = null
            userMessage = null
        }
    }

    private fun buildResultMessage(
        message: UserMessage_proto.UserMessage,
        ok: Boolean
    ): UserMessage_proto.UserMessage {
        val action = if (ok)
            UserMessage_proto.UserMessage.Action.Ok
        else UserMessage_proto.UserMessage.Action.Cancel

        // The original message is copied with only the user result set, so the monitor gets the
        // same message back with the answer.
        val resultMessage = message.toBuilder()
            .setUserResult(action)
            .build()

        return resultMessage
    }
}
