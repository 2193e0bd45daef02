package unnamed

/**
 * The last result put under each key, and observers told of each put as (key, result). With
 * [replayOnObserve], an observer added later is first told every result already held.
 */
class ResultMap<K, V>(private val replayOnObserve: Boolean) {
    private val results = LinkedHashMap<K, V>()
    private val observers = ListenerCollection<(K, V) -> Unit>()

    operator fun get(key: K): V? = results[key]

    fun put(key: K, value: V) {
        results[key] = value
        for (observer in observers.listeners) {
            observer(key, value)
        }
    }

    fun addObserver(observer: (K, V) -> Unit) {
        observers.add(observer)
        if (replayOnObserve) {
            for ((key, value) in results.entries.toList()) {
                observer(key, value)
            }
        }
    }

    fun removeObserver(observer: (K, V) -> Unit) {
        observers.remove(observer)
    }
}
