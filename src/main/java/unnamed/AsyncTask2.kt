package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * A launched coroutine and the two handlers its body reports to: the error handler, for an
 * exception the body caught, and the finally handler, run when the body ends either way. The error
 * handler does nothing until it is set; the finally handler has no setter, so it does nothing.
 * Callers reach the job and the handlers under several names.
 */
class AsyncTask2 {
    @set:JvmName("assignJob")
    var job: Job? = null

    var async: Job?
        get() = job
        set(value) {
            job = value
        }

    var failureCallback: (Exception) -> Unit = {}
        private set

    private val finallyCallback: () -> Unit = {}

    fun setJob(job: Job) {
        this.job = job
    }

    /**
     * Launches block on the main thread. It starts after the current main-thread work, so handlers
     * set right after this call are in place when it runs. An exception from block goes to the
     * error handler; cancellation does not.
     */
    fun setJob(block: suspend CoroutineScope.() -> Unit) {
        job = MainScope().launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failureCallback(e)
            } finally {
                finallyCallback()
            }
        }
    }

    fun setOnError(handler: (Exception) -> Unit) {
        failureCallback = handler
    }

    fun onError(handler: (Exception) -> Unit) = setOnError(handler)

    fun catch(handler: (Exception) -> Unit) = setOnError(handler)

    fun setCompletionHandler(handler: (Throwable) -> Unit) = setOnError(handler)

    fun getOnError(): (Exception) -> Unit = failureCallback

    fun getErrorHandler(): (Exception) -> Unit = failureCallback

    fun exception(): (Exception) -> Unit = failureCallback

    fun getOnFinally(): () -> Unit = finallyCallback

    fun getFinallyHandler(): () -> Unit = finallyCallback

    fun fin(): () -> Unit = finallyCallback
}
