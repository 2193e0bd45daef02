package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.seltevio.access.R

/**
 * Tells the user to confirm the account by e-mail and offers to sign in again. The fragment
 * beside it that implements [RetryListener] hears the retry.
 */
class RetryDialogFragment : DialogFragment() {

    interface RetryListener {
        fun onRetry(dialog: RetryDialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.retry_dialog_message)
            .setPositiveButton(R.string.retry_dialog_retry) { _, _ -> findListener()?.onRetry(this) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    private fun findListener(): RetryListener? = parentFragment as? RetryListener
        ?: parentFragmentManager.fragments.firstOrNull { it is RetryListener } as? RetryListener
}
