/*
 * Extends StateHolder so that each change reported to onAfterChange is passed on to valueHolder.
 * The notification runs directly on the changing thread, or as a task on the executor when one is
 * given.
 */
package unnamed

import java.util.concurrent.Executor

abstract class ExecutorStateHolder<S>(
    initialState: S,
    notifyIdenticalElements: Boolean = false,
    private val executor: Executor? = null,
) : StateHolder<S>(initialState) {

    val valueHolder =
        StateValueHolder<S, S>(notifyIdenticalElements, stateProvider = { state }) { state }

    override fun onAfterChange(prevState: S, newState: S) {
        super.onAfterChange(prevState, newState)

        val executor = this.executor
        if (executor == null) {
            dispatchUpdate(prevState, newState)
        } else {
            // Here notification runs later, so it can arrive after further changes, but each task
            // keeps its own prevState and newState.
            executor.execute { dispatchUpdate(prevState, newState) }
        }
    }

    private fun dispatchUpdate(prevState: S, newState: S) {
        valueHolder.notifyChanged(prevState, newState)
    }
}
