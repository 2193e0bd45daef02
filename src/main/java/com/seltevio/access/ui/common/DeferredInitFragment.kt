/*
 * Runs the onInitialize hook once per instance, at whichever comes first: its own onCreate, or the
 * host activity's lifecycle reaching at least CREATED after attach. The initialized flag keeps the
 * later path from running it again.
 */
package com.seltevio.access.ui.common

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.DialogFragment

open class DeferredInitFragment : DialogFragment() {
    private var initialized: Boolean = false

    private fun ensureInitialized() {
        if (!initialized) {
            onInitialize()
            initialized = true
        }
    }

    open fun onInitialize() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycleScope.launchWhenCreated {
            ensureInitialized()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureInitialized()
    }
}
