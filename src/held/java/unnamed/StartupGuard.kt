/*
 * Starts, at most once thanks to the compareAndSet on started, a coroutine that runs w92.d.f()
 * whenever the lambda passed to w92.d.e sends into its channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object StartupGuard {
    fun start() {
        if (started.compareAndSet(false, true)) {
            // CONFLATED keeps at most one pending signal, so several sends during one f() call
            // lead to a single further call.
            val appStateChanged = Channel<Unit>(Channel.CONFLATED)
            CoroutineScope(c5.t.b()).launch {
                appStateChanged.consumeEach {
                    w92.d.f()
                }
            }

            w92.d.e { appStateChanged.trySend(Unit) }
        }
    }

    private val started = AtomicBoolean(false)
}
