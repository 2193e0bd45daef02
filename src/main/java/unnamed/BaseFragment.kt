/*
 * Runs onDeferredInit once per fragment instance, from whichever comes first: the fragment's own
 * onCreate, or the activity's lifecycle scope reaching created after attach. The initialized flag
 * stops a second run after the first has completed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

abstract class BaseFragment : Fragment() {
    private var initialized: Boolean = false

    open fun onDeferredInit() {
        // NoOp
    }

    private fun ensureInitialized() {
        if (!initialized) {
            onDeferredInit()
            initialized = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureInitialized()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Also run the deferred init from the activity's lifecycle scope; whichever comes first wins.
        requireActivity().lifecycleScope.launchWhenCreated { ensureInitialized() }
    }
}
