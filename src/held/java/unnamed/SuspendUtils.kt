package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Whether no change of the current event is still pending.
 */
fun TouchEventScope.hasNoPending() = currentEvent.changes.none { it.pending }

/**
 * Awaits events of the final pass until none of their changes is pending.
 */
suspend fun TouchEventScope.awaitSettled() {
    // Returns at once, without awaiting any event, when nothing is pending.
    if (hasNoPending()) return
    
    var pending = awaitEvent(EventPass.Final)
    while (pending.changes.any { it.pending }) {
        pending = awaitEvent(EventPass.Final)
    }
}

// Waits inside the scope until no change is pending
suspend fun runScoped(scope: TouchScope) {
    scope.runWithScope {
        awaitSettled()
    }
}

// Runs the block and then waits for pending changes, again and again while active; on cancellation
// while still active it waits once more and starts again
suspend fun runWithRetry(scope: TouchScope, block: suspend TouchScope.() -> Unit) {
    val job = coroutineContext
    while (job.isActive) {
        try {
            block(scope)
            runScoped(scope)
        } catch (e: CancellationException) {
            // A cancellation caught while the job is still active still waits for pending changes
            // before starting again.
            if (job.isActive) {
                runScoped(scope)
            } else {
                // Once the job is no longer active, the exception is rethrown.
                throw e
            }
        }
    }
}
