/*
 * Reports the system clipboard's primary clip description to a listener, once at start() and again
 * on each clip change until stop(). Each check cancels the previous job and launches a new
 * main-scope coroutine. That coroutine polls hasPrimaryClip with growing delays before reporting.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import com.seltevio.access.utils.PLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RobustClipboardManager(context: Context): CoroutineScope by MainScope() {
	private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
	private var job: Job? = null

	interface ClipListener {
		fun onClipDescription(description: ClipDescription)
	}

	private val primaryClipListener = ClipboardManager.OnPrimaryClipChangedListener { onPrimaryClipChanged() }

	var listener: ClipListener? = null

	fun start() {
		clipboard.addPrimaryClipChangedListener(primaryClipListener)
		checkClipboard()
	}

	fun stop() {
		clipboard.removePrimaryClipChangedListener(primaryClipListener)
		job?.cancel()
	}

	// Retries with growing delays while the clipboard reports no clip, then notifies the listener
	private fun checkClipboard() {
		job?.cancel()
		job = launch {
			var attempt = 0
			while(!clipboard.hasPrimaryClip() && attempt < 10) {
				PLog.i(TAG, "No data in clipboard, attempt $attempt")
				// Delays grow by 50 ms per attempt (0, 50, 100 up to 450 ms), about 2.25 s in
				// total over ten attempts.
				delay(attempt * 50L)
				if(!isActive) return@launch
				attempt++
			}

			val description = clipboard.primaryClipDescription

			// After ten failed attempts the clip is checked again here, so the listener is skipped
			// when the clipboard stays empty or has no description.
			if(clipboard.hasPrimaryClip() && description != null) {
				listener?.onClipDescription(description)
			}
		}
	}

	private fun onPrimaryClipChanged() {
		PLog.d(TAG, "[OnPrimaryClipChangedListener]")
		checkClipboard()
	}

	fun getPrimaryClip() = clipboard.primaryClip

	/**
	 * A null value throws IllegalStateException before the clipboard is touched.
	 */
	fun setPrimaryClipValue(value: ClipData?) = clipboard.setPrimaryClip(checkNotNull(value))

	companion object {
		private const val TAG = "RobustClipboardManager"
	}
}
