/*
 * Routes pointer events to suspended gesture handlers. runWithScope starts a handler block whose
 * receiver is a PointerAwaiter, and each awaitPass call parks that handler until
 * processPointerEvent delivers an event for the pass it asked for. Awaiters stay in
 * pendingAwaiters, locked on that vector, from start until their block completes, and each
 * dispatch works on a snapshot in activeAwaiters. processPointerEvent records the timestamp, the
 * current event on the Initial pass, and the last event that still has a pointer not going up.
 * cancelPointerInput turns that last event into a synthetic release and sends it through all three
 * passes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputNode(override val viewConfiguration: ClockSource2, val densityScope: Density2) : Node(),
    PointerInputModifier, TouchScope, Density2 by densityScope {
    /**
     * Event that awaiters read as currentEvent; it is replaced on each Initial pass and by
     * cancelPointerInput.
     */
    private var currentEvent = PointerEventFactory.emptyPointerEvent()
    /**
     * Latest event with at least one change for which changedToUp is false; while null,
     * cancelPointerInput returns at once.
     */
    private var lastChangedEvent: PointerEvent? = null
    /**
     * Awaiters whose block has started and not yet completed; every access locks this vector.
     */
    private val pendingAwaiters = MutableVector<PointerAwaiter<*>>(arrayOfNulls<PointerAwaiter<*>>(16), 0)
    /**
     * Snapshot of pendingAwaiters for one dispatch, cleared afterwards, so awaiters added or
     * removed while events are being offered do not disturb the loop.
     */
    private val activeAwaiters = MutableVector<PointerAwaiter<*>>(arrayOfNulls<PointerAwaiter<*>>(16), 0)

    private var timestamp: Long = LongPacker.zero()

    override fun asNode(): Node {
        return this
    }

    override fun cancelPointerInput() {
        val localEvent = lastChangedEvent ?: return

        val pointers = localEvent.changes
        val changes = ArrayList<PointerInputChange>(pointers.size)

        for (pointer in pointers) {
            // Only pointers that are still down get a cancelling change.
            val change = if (pointer.isDown) {
                // Copying the current values into the previous fields makes the change read as
                // going from down to up at the same position and time.
                pointer.copy(
                    isDown = false,
                    previousPosition = pointer.position,
                    previousUptime = pointer.uptime,
                    previousIsDown = pointer.isDown,
                    consumed = PointerEventFactory.emptyChanges()
                )
            } else null
            if (change != null) {
                changes.add(change)
            }
        }

        val cancelEvent = PointerEvent(changes)
        currentEvent = cancelEvent

        // The passes run in the same Initial, Main, Final order as a real event.
        dispatchToAwaiters(
            event = cancelEvent,
            pass = PointerEventPass.Initial
        )

        dispatchToAwaiters(
            event = cancelEvent,
            pass = PointerEventPass.Main
        )

        dispatchToAwaiters(
            event = cancelEvent,
            pass = PointerEventPass.Final
        )

        lastChangedEvent = null
    }

    override fun processPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        timestamp: Long
    ) {
        this.timestamp = timestamp

        if (pass == PointerEventPass.Initial) {
            currentEvent = pointerEvent
        }

        dispatchToAwaiters(pointerEvent, pass)

        // For example, changes [up, move] keep the event, while all-up or empty changes set it to
        // null.
        lastChangedEvent = if (pointerEvent.changes.any { changed ->
                // If any of the pointers don't have an up event, we know this isn't
                // the last event.
                !changedToUp(changed)
            }) {
            pointerEvent
        } else {
            null
        }
    }

    override suspend fun <R> runWithScope(
        block: suspend AwaitPointerEventScope.() -> R
    ): R = suspendCancellableCoroutine { cont ->
        val awaiter = PointerAwaiter(cont)
        // Because the block starts under the lock, a dispatch on another thread cannot snapshot
        // the awaiters until the block has suspended or finished.
        synchronized(pendingAwaiters) {
            pendingAwaiters.add(awaiter)
            // The awaiter is both receiver and completion, so the block's result arrives in its
            // resumeWith.
            block.createCoroutine(awaiter, awaiter).resume(Unit)
        }

        // Cancelling the caller cancels whichever awaitPass is suspended.
        cont.invokeOnCancellation {
            awaiter.cancel(it)
        }
    }

    private fun dispatchToAwaiters(
        event: PointerEvent,
        pass: PointerEventPass
    ) {
        synchronized(pendingAwaiters) {
            activeAwaiters.addAll(activeAwaiters.size, pendingAwaiters)
        }

        try {
            // With A registered before B, Initial and Final offer to A then B, and Main offers to
            // B then A.
            when (pass) {
                PointerEventPass.Initial, PointerEventPass.Final -> {
                    run {
                        var i = 0
                        while (i < activeAwaiters.size) {
                            activeAwaiters[i].offerEvent(event, pass)
                            i++
                        }
                    }
                }

                PointerEventPass.Main -> {
                    var i = activeAwaiters.size - 1
                    while (i >= 0) {
                        activeAwaiters[i].offerEvent(event, pass)
                        i--
                    }
                }

                else -> {}
            }
        } finally {
            activeAwaiters.clear()
        }
    }

    inner class PointerAwaiter<R>(
        private val completion: Continuation<R>
    ) : AwaitPointerEventScope, Density2 by this@PointerInputNode, Continuation<R> {
        private var cancellation: CancellableContinuation<PointerEvent>? = null
        override val context: CoroutineContext = EmptyCoroutineContext

        override val uptime: Long
            get() = timestamp

        override val viewConfiguration: ClockSource2
            get() = this@PointerInputNode.viewConfiguration

        override val currentEvent: PointerEvent
            get() = this@PointerInputNode.currentEvent

        /**
         * Stays Main until awaitPass sets the pass it waits for.
         */
        private var pass = PointerEventPass.Main

        override suspend fun awaitPass(pass: PointerEventPass): PointerEvent {
            return suspendCancellableCoroutine { cont ->
                this.pass = pass
                cancellation = cont
            }
        }

        fun cancel(cause: Throwable?) {
            cancellation?.cancel(cause)
            cancellation = null
        }

        /**
         * Events for other passes, or arriving when no awaitPass is waiting, are dropped; the
         * continuation is cleared before resuming so an awaitPass called during the resume can
         * store its own.
         */
        fun offerEvent(event: PointerEvent, pass: PointerEventPass) {
            if (pass == this.pass) {
                cancellation?.let {
                    cancellation = null
                    it.resume(event)
                }
            }
        }

        override fun resumeWith(result: Result<R>) {
            synchronized(pendingAwaiters) {
                // Removing the awaiter before completing stops later dispatches from offering
                // events to a finished block.
                pendingAwaiters.remove(this)
            }
            completion.resumeWith(result)
        }
    }
}
