/*
 * Shows the server-retrieving screen, with an argument that hides its retrieving view when the
 * screen is empty.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.access.R

class ServersRetrievingFragment : BaseFragment() {
    companion object {
        const val KEY_EMPTY_SCREEN = "ServersRetrievingFragment.KEY_EMPTY_SCREEN"
        /**
         * The flag goes into the arguments bundle so it survives the fragment being recreated.
         */
        fun newInstance(emptyScreen : Boolean): ServersRetrievingFragment {
            return ServersRetrievingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_EMPTY_SCREEN, emptyScreen)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_servers_retrieving, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE rather than GONE keeps the view's space in the layout, so the screen is laid
        // out the same apart from the hidden view.
        findViewById<View>(R.id.view_retrieving).visibility =
                if (requireArguments().getBoolean(KEY_EMPTY_SCREEN)) View.INVISIBLE else View.VISIBLE

        requireActivity().applyWindowInsets(false, true)
    }
}
