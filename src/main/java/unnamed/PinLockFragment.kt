/*
 * Shows the PIN entry screen by inflating a data-bound layout whose view model is the presenter of
 * the model supplied by the host context.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.seltevio.access.ui.pinlock.BaseEnterPinModel

class PinLockFragment : Fragment() {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		val binding = FragmentEnterPinBinding.inflate(inflater, container, false)
		// The host context must implement ModelProvider; any other context makes this cast throw.
		val modelProvider = this.context as ModelProvider
		binding.setViewModel(modelProvider.model.presenter)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The layout must contain this view, otherwise the assertion throws.
		val container: ViewGroup = view.findViewById<ViewGroup>(ViewResourceIds.container)!!
		container.applyBottomListWindowInset()
	}

	interface ModelProvider {
		val model: BaseEnterPinModel
	}
}
