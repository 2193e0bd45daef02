package unnamed

import kotlinx.coroutines.Job

/**
 * A launched piece of work and what runs when it fails (the error is logged) and when it ends
 * either way; the end handler may be set after the launch.
 */
class CoroutineCall {
    var job: Job? = null
    var onFinally: () -> Unit = {}

    fun onError(e: Exception) {
        com.seltevio.access.utils.PLog.e("CoroutineCall", "failed", e)
    }

    fun onFinally() = onFinally.invoke()
}
