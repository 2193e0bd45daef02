package unnamed

/**
 * A value that observers follow, such as the search text of a list kept across recreation: each
 * update that changes it goes to every observer.
 */
class ObservableQuery<T>(private var value: T) {
    private val observers = LinkedHashSet<(T) -> Unit>()

    fun currentValue(): T = value

    fun observers(): MutableSet<(T) -> Unit> = observers

    fun update(value: T) {
        if (value != this.value) {
            this.value = value
            observers.toList().forEach { it(value) }
        }
    }
}
