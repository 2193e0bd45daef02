package unnamed

/**
 * The observable side of a state holder: observers are told each state change as (previous,
 * new), mapped through [valueOf]; a change between equal values is passed on only with
 * [notifyIdenticalElements]. [stateProvider] reads the holder's current state.
 */
class StateValueHolder<S, T>(
    private val notifyIdenticalElements: Boolean,
    private val stateProvider: () -> S,
    private val valueOf: (S) -> T,
) {
    private val observers = ListenerCollection<(T, T) -> Unit>()

    val value: T
        get() = valueOf(stateProvider())

    fun notifyChanged(prevState: S, newState: S) {
        val prev = valueOf(prevState)
        val new = valueOf(newState)
        if (prev == new && !notifyIdenticalElements) return
        for (observer in observers.listeners) {
            observer(prev, new)
        }
    }

    fun addObserver(observer: (T, T) -> Unit) = observers.add(observer)

    fun removeObserver(observer: (T, T) -> Unit) = observers.remove(observer)

    fun observe(observer: (T, T) -> Unit) = addObserver(observer)

    fun addListener(observer: (T, T) -> Unit) = addObserver(observer)

    fun removeListener(observer: (T, T) -> Unit) = removeObserver(observer)

    fun addTransitionListener(observer: (T, T) -> Unit) = addObserver(observer)
}
