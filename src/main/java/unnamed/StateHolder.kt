/*
 * Keeps a value of type S that changes only through applyTransition. The transition result is
 * applied only if it differs from the current state and isTransitionAllowed accepts it. When it is
 * applied, onBeforeChange runs before the assignment and onAfterChange runs after it. The default
 * check refuses transitions started while the hooks are running.
 */
package unnamed

abstract class StateHolder<S>(initialState: S) {

    /**
     * For internal use not recommended from outside
     */
    var transitioning = false

    /**
     * Current state
     */
    var state = initialState
        private set

    /**
     * Performs state transition
     */
    fun applyTransition(transition: S.() -> S) {
        val oldState = state
        val newState = transition(oldState)
        // Results equal to the current state are dropped, so the hooks never fire for a no-op.
        if (newState != state && isTransitionAllowed(oldState, newState)) {
            transitioning = true
            onBeforeChange(oldState, newState)
            state = newState
            onAfterChange(oldState, newState)
            transitioning = false
        }
    }

    open fun isTransitionAllowed(oldState: S, newState: S): Boolean =
            transitioning.not()

    open fun onBeforeChange(oldState: S, newState: S) {}

    open fun onAfterChange(oldState: S, newState: S) {}

}
