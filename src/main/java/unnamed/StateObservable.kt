package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its listeners each change of a state as (old, new); a new state equal to the old one is
 * told only with notifyIdenticalElements.
 */
class StateObservable<S>(private val notifyIdenticalElements: Boolean) {

    private val listeners = CopyOnWriteArrayList<(S, S) -> Unit>()

    fun addListener(listener: (S, S) -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: (S, S) -> Unit) {
        listeners.remove(listener)
    }

    fun notifyChanged(oldState: S, newState: S) {
        if (notifyIdenticalElements || oldState != newState) {
            listeners.forEach { it(oldState, newState) }
        }
    }
}
