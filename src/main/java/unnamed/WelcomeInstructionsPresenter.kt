/*
 * Fills in the welcome instructions screen for WelcomeInstructionsFragment. The button and body
 * texts are chosen by fragment.isOtherComputers, and the arrow views are exposed for the
 * InstructionsPresenter contract. In the other-computers case the restore link is hidden.
 * Otherwise the link gets a click handler that forwards to the fragment's listener, and its
 * visibility is set once getAuthInfo completes.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.R
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto
import kotlinx.coroutines.launch

class WelcomeInstructionsPresenter(
    private val fragment: WelcomeInstructionsFragment,
    private val userCredentialsStorage: AuthRequestApi,
) : InstructionsPresenter {

    override val layoutResId: Int = R.layout.fragment_welcome_instructions

    /**
     * Both arrow views stay null until onViewCreated looks them up.
     */
    override var arrowView: View? = null
    override var arrowContainer: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arrowView = view.findViewById(R.id.view_welcome_arrow)
        arrowContainer = view.findViewById(R.id.view_welcome_arrow_container)

        // The !! throws if the inflated layout lacks this view.
        view.findViewById<TextView>(R.id.view_welcome_add_computer_manually)!!.text =
            fragment.getString(if (fragment.isOtherComputers) R.string.view_welcome_add_other_computer_manually else R.string.view_welcome_add_my_computer_manually)
        view.findViewById<TextView>(R.id.view_welcome_text)!!.text =
            fragment.getString(if (fragment.isOtherComputers) R.string.view_welcome_other_computers_text else R.string.view_welcome_my_computers_text)

        val restoreLink =
            view.findViewById<TextView>(R.id.view_welcome_restore_computers_instruction_text)!!
        if (fragment.isOtherComputers) {
            restoreLink.visibility = View.GONE
        } else {
            ViewUtils.setLinkText(restoreLink, R.string.view_welcome_restore_computers_instruction_text) { onRestoreInstructionClick(it) }

            // The restore instructions are only shown to accounts signed in with Apple
            fragment.lifecycleScope.launch {
                val auth = userCredentialsStorage.getAuthInfo().await()
                restoreLink.visibility = visibleOrGone(auth.authType == PaxAuthInfo_proto.PaxAuthInfo.AuthType.Apple)
            }
        }
    }

    private fun onRestoreInstructionClick(clickedView: View) {
        // If the fragment has no listener, the click does nothing.
        fragment.listener?.onRestorePurchasesRequested()
    }
}
