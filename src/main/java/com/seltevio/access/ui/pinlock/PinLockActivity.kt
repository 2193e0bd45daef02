/*
 * Full-screen lock screen that a PIN presenter drives through data binding, and that leaves only
 * when the PIN is confirmed. A new PinLockPresenter is built in each onCreate and bound to the
 * layout, and its state is carried across recreation through saveState and restoreState. Listeners
 * are attached in onResume and removed in onPause, so only a resumed instance reacts to events. A
 * confirm clears PinLockManager.isLocked and finishes, while an enter event sends the whole task
 * to the background and keeps the lock screen in place.
 */
package com.seltevio.access.ui.pinlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.seltevio.access.utils.PLog
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.LayoutRes
import unnamed.OrientationUtils
import unnamed.PinLockBinding
import unnamed.PinLockManager
import unnamed.PinLockPresenter
import unnamed.applyWindowInsets
import unnamed.setSystemUiTransparent

class PinLockActivity : BaseActivity() {

    private lateinit var viewModel: PinLockPresenter

    companion object {
        private val TAG = "PinLockActivity"

        @JvmStatic fun start(context: Context) {
            Intent(context, PinLockActivity::class.java).apply {
                // NEW_TASK lets start be called with a non-Activity Context such as an application
                // or service context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let(context::startActivity)
        }
    }

    private fun onCancelled() {
        // true moves the task back even when this activity is not its root.
        moveTaskToBack(true)
    }

    private fun onPinEntered() {
        PinLockManager.isLocked = false
        finish()
    }

    override fun onBackPressed() {
        viewModel.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        viewModel = PinLockPresenter(this, appPreferences)
        val binding = DataBindingUtil.setContentView<PinLockBinding>(this, LayoutRes.activity_pin_lock)
        binding.setPinLock(viewModel)
        setupToolbar()
        OrientationUtils.setOrientation(this, 1)
        setSystemUiTransparent(false, false)
        applyWindowInsets(true)
    }

    override fun onDestroy() {
        PLog.i(TAG, "onDestroy")
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        PLog.i(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest launch.
        setIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            viewModel.onStart()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        PLog.i(TAG, "onPause")
        super.onPause()
        viewModel.confirmEvents.removeListener(::onPinEntered)
        viewModel.enterEvents.removeListener(::onCancelled)
        viewModel.onStop()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate, so viewModel is already set.
        viewModel.restoreState(savedInstanceState)
    }
    override fun onResume() {
        PLog.i(TAG, "onResume")
        super.onResume()
        viewModel.confirmEvents.addListener(::onPinEntered)
        viewModel.enterEvents.addListener(::onCancelled)
        viewModel.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }
}
