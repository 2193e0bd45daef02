/*
 * Runs a suspending block on the main dispatcher while tying its dispatching to a Lifecycle and a
 * minimum state; the CREATED, STARTED and RESUMED variants all delegate to whenStateAtLeast. It
 * builds a ScopedContext, hands its dispatchQueue to a LifecycleController with the state and
 * parent job, and runs the block on that context.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun <T> Lifecycle.whenCreated(
    block: suspend CoroutineScope.() -> T
): T {
    return whenStateAtLeast(Lifecycle.State.CREATED, block)
}

suspend fun <T> Lifecycle.whenStarted(
    block: suspend CoroutineScope.() -> T
): T {
    return whenStateAtLeast(Lifecycle.State.STARTED, block)
}

suspend fun <T> Lifecycle.whenResumed(
    block: suspend CoroutineScope.() -> T
): T {
    return whenStateAtLeast(Lifecycle.State.RESUMED, block)
}

suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T {
    return withContext(Dispatchers.Main.immediate) {
        val parentJob = coroutineContext[Job]
        // Throws IllegalStateException with this message when the context has no Job.
        checkNotNull(parentJob) {
            "when[State] methods should have a parent job"
        }
        val viewLifecycleDispatcher = ScopedContext()
        val controller = LifecycleController(this@whenStateAtLeast, minState, viewLifecycleDispatcher.dispatchQueue, parentJob)
        try {
            withContext(viewLifecycleDispatcher, block)
        } finally {
            // Placed in finally so c() runs whether the block returns, throws or is cancelled.
            controller.c()
        }
    }
}
