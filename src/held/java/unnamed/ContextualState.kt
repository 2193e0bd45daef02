/*
 * Exposes a wrapped mutable state, with reads and writes passed straight through, alongside a
 * coroutine context as a producer scope.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextualState<T>(val state: MutableState<T>, override val coroutineContext: CoroutineContext) : StateProducerScope<T>, MutableState<T> {
    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }
}
