package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a suspended await with the future's outcome; a failure that only says there is no data
 * resumes with noData when the caller gave one. Once continuation is cleared nothing is resumed.
 */
class ContinuationCallback<T>(
    @JvmField var continuation: CancellableContinuation<T>?,
    private val noData: T
) : FutureCallback<T> {

    override fun onSuccess(result: T) {
        continuation?.resume(result)
    }

    override fun onFailure(t: Throwable) {
        val target = continuation ?: return
        if (noData != null && ErrorChecks.isRecoverable(t)) {
            target.resume(noData)
        } else {
            target.resumeWithException(ExceptionMapper.map(t))
        }
    }
}
