/*
 * emit passes a value to each registered callback. With replayOnAdd, each new subscriber first
 * gets valueProvider's result, and subscribe throws if no provider was given.
 */
package unnamed

class ObservableState<T>(private val replayOnAdd: Boolean = false, private val valueProvider: (() -> T)? = null) : CallbackRegistry<(T) -> Unit>() {

    fun emit(value: T) {
        values().forEach { it(value) }
    }

    override fun subscribe(subscriber: (T) -> Unit) {
        if (replayOnAdd) {
            if (valueProvider == null) throw IllegalStateException("You must provide non-null value1() for notifying observer on add.")
            subscriber(valueProvider.invoke())
        }
        super.subscribe(subscriber)
    }

}
