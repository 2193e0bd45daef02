package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs an action on the main thread once a delay has passed, unless it is cancelled first. start
 * arms the timer unless it is already armed; restart arms it anew, counting the restart delay from
 * now.
 */
class DelayTimer(
    private val delayMillis: Long,
    private val restartDelayMillis: Long,
    private val action: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        armed = false
        action()
    }
    private var armed = false

    fun start() {
        if (!armed) schedule(delayMillis)
    }

    fun restart() {
        cancel()
        schedule(restartDelayMillis)
    }

    fun cancel() {
        handler.removeCallbacks(runnable)
        armed = false
    }

    private fun schedule(delay: Long) {
        armed = true
        handler.postDelayed(runnable, delay)
    }
}
