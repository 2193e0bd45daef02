/*
 * Locks the activity's orientation for as long as this fragment lives, then puts back the
 * orientation the activity had before. onCreate records the original orientation and applies
 * getScreenOrientation(), which by default keeps the current one. onSaveInstanceState carries the
 * original across recreation. onDestroy restores it only when the activity is not just changing
 * configuration.
 */
package com.seltevio.access.ui.common

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.seltevio.access.utils.PLog

import unnamed.OrientationUtils

open class FixedOrientationDialogFragment : DeferredInitFragment() {

    companion object {
        private const val KEY_SCREEN_ORIENTATION = "FixedOrientationDialogFragment.KEY_SCREEN_ORIENTATION"
    }

    private var savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    // Orientation applied to the activity while the dialog is shown; subclasses may override it.
    open fun getScreenOrientation(): Int = savedOrientation

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i("FixedOrientationDialogFragment", "onCreate")
        super.onCreate(savedInstanceState)
        when {
            // After recreation, the activity's requested orientation is already the locked one, so
            // the original has to come from the bundle.
            savedInstanceState != null -> savedOrientation = savedInstanceState.getInt(KEY_SCREEN_ORIENTATION, savedOrientation)
            else -> savedOrientation = requireActivity().requestedOrientation
        }
        OrientationUtils.setOrientation(activity, getScreenOrientation())
    }

    override fun onDestroy() {
        PLog.i("FixedOrientationDialogFragment", "onDestroy")
        super.onDestroy()
        // During a configuration change the fragment is recreated and locks again, so restoring
        // here would briefly undo the lock.
        if (!requireActivity().isChangingConfigurations) {
            OrientationUtils.setOrientation(activity, savedOrientation)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        PLog.i("FixedOrientationDialogFragment", "onSaveInstanceState")
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SCREEN_ORIENTATION, savedOrientation)
    }

}
