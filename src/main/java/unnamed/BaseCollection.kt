package unnamed

/** A collection of the core's objects of one kind, kept from its events. */
abstract class BaseCollection<T> {
    abstract val values: MutableCollection<T>
}
