package unnamed

/**
 * A lazy value for objects used on one thread only, such as views: it is computed on first read,
 * without locking.
 */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
