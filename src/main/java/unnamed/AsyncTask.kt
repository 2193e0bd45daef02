package unnamed

import com.seltevio.access.utils.PLog
import kotlinx.coroutines.Job

/**
 * A coroutine started on the main thread (launchUI) as a handle that calls it off: its body's
 * exceptions are logged, and the job is let go when the body ends.
 */
class AsyncTask : TaskHandle {
    var job: Job? = null

    fun onError(e: Exception) {
        PLog.e("AsyncTask", "task failed", e)
    }

    fun onComplete() {
        job = null
    }

    override fun cancel() {
        job?.cancel()
    }
}
