/*
 * Implements a MutableList whose contents are persistent lists held in a chain of ListStateRecord
 * nodes. Reads go through readable(), which picks the record readable for this list in the current
 * snapshot. Writes first build a new persistent list from the record that currentRecord returns
 * for Snapshot.current. They then store it under the global lock and call notifyWrite after the
 * lock is released. Iterators and sublists are views that call back into this list, and
 * StateListIterator uses modCount to notice changes made around it.
 */
package unnamed

import kotlin.synchronized

@Suppress("UNCHECKED_CAST")
internal class SnapshotStateList<T> : StateObject, MutableList<T> {
    /**
     * Starts as one record holding an empty persistent list, and prependStateRecord pushes newer
     * records in front of it.
     */
    override var firstStateRecord: LinkedNode = ListStateRecord<T>(persistentListOf())
        private set

    /**
     * The new record is linked ahead of the old head. The cast throws ClassCastException for any
     * node that is not a ListStateRecord.
     */
    override fun prependStateRecord(value: LinkedNode) {
        value.next = firstStateRecord
        firstStateRecord = value as ListStateRecord<T>
    }

    /**
     * Read from the record for the current snapshot. Every mutation below, except clear,
     * increments it, and StateListIterator compares it with the value it last saw.
     */
    val modCount: Int
        get() = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
            .modCount

    /**
     * Resolves, through firstReadable, the record this list may read in the current snapshot.
     * Every read-only member below goes through it.
     */
    fun readable(): ListStateRecord<T> = (firstStateRecord as ListStateRecord<T>)
        .firstReadable(this)

    override val size: Int
        get() = readable()
            .list
            .size

    override fun contains(element: T): Boolean =
        readable().list.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean =
        readable().list.containsAll(elements)

    override fun get(index: Int): T = readable().list[index]

    override fun indexOf(element: T): Int =
        readable().list.indexOf(element)

    override fun isEmpty(): Boolean = readable().list.isEmpty()

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun lastIndexOf(element: T): Int =
        readable().list.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<T> = StateListIterator(this, 0)

    override fun listIterator(index: Int): MutableListIterator<T> = StateListIterator(this, index)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Throws IllegalArgumentException unless 0 <= fromIndex <= toIndex <= size. For example,
        // on a size-3 list (1, 3) passes, while (2, 1) and (0, 4) fail.
        require(fromIndex in 0..toIndex && toIndex <= size)
        return SubListView(this, fromIndex, toIndex)
    }

    // Each mutation derives a new persistent list from the current record; only when it differs
    // is it stored into a writable record under the global lock, bumping the modification count.
    override fun add(element: T): Boolean {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val newList = current.list.add(element)
        if (newList === current.list) return false
        val record = firstStateRecord as ListStateRecord<T>
        // The initial value is always replaced inside the lock. notifyWrite then receives the
        // snapshot captured there, and it runs only after the lock is released.
        var snapshot: Snapshot = snapshotInitializer
        synchronized(lock) {
            snapshot = Snapshot.current
            // The writable record is taken from the head of the chain while the lock is held. The
            // list stored into it was computed from currentRecord before the lock was taken.
            record.writableRecord(this, snapshot).apply {
                list = newList
                modCount++
            }
        }
        notifyWrite(snapshot, this)
        return true
    }

    /**
     * Returns nothing, so an insertion that leaves the same list instance produces no write and no
     * notification.
     */
    override fun add(index: Int, element: T) {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val newList = current.list.add(index, element)
        if (newList !== current.list) {
            val record = firstStateRecord as ListStateRecord<T>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                record.writableRecord(this, snapshot).apply {
                    list = newList
                    modCount++
                }
            }
            notifyWrite(snapshot, this)
        }
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val newList = current.list.addAll(elements)
        if (newList === current.list) return false
        val record = firstStateRecord as ListStateRecord<T>
        var snapshot: Snapshot = snapshotInitializer
        synchronized(lock) {
            snapshot = Snapshot.current
            record.writableRecord(this, snapshot).apply {
                list = newList
                modCount++
            }
        }
        notifyWrite(snapshot, this)
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        // A builder is used so that addAll's Boolean result is available. That result is returned
        // whether or not a write happened.
        val builder = current.list.builder()
        val result = builder.addAll(index, elements)
        val newList = builder.build()
        if (newList !== current.list) {
            val record = firstStateRecord as ListStateRecord<T>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                record.writableRecord(this, snapshot).apply {
                    list = newList
                    modCount++
                }
            }
            notifyWrite(snapshot, this)
        }
        return result
    }

    // Clearing replaces the list without bumping the modification count.
    override fun clear() {
        val record = firstStateRecord as ListStateRecord<T>
        var snapshot: Snapshot = snapshotInitializer
        synchronized(lock) {
            snapshot = Snapshot.current
            // Writes an empty list without comparing it to the current one, so notifyWrite runs
            // even when the list is already empty.
            record.writableRecord(this, snapshot).list = persistentListOf()
        }
        notifyWrite(snapshot, this)
    }

    override fun remove(element: T): Boolean {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val newList = current.list.remove(element)
        // False is returned only when the persistent list hands back the same instance. In that
        // case no record is written.
        if (newList === current.list) return false
        val record = firstStateRecord as ListStateRecord<T>
        var snapshot: Snapshot = snapshotInitializer
        synchronized(lock) {
            snapshot = Snapshot.current
            record.writableRecord(this, snapshot).apply {
                list = newList
                modCount++
            }
        }
        notifyWrite(snapshot, this)
        return true
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val newList = current.list.removeAll(elements)
        if (newList === current.list) return false
        val record = firstStateRecord as ListStateRecord<T>
        var snapshot: Snapshot = snapshotInitializer
        synchronized(lock) {
            snapshot = Snapshot.current
            record.writableRecord(this, snapshot).apply {
                list = newList
                modCount++
            }
        }
        notifyWrite(snapshot, this)
        return true
    }

    override fun removeAt(index: Int): T {
        // The element is read through get, which uses readable(). An out-of-range index throws
        // here before anything is written.
        val element = get(index)
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val newList = current.list.removeAt(index)
        if (newList !== current.list) {
            val record = firstStateRecord as ListStateRecord<T>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                record.writableRecord(this, snapshot).apply {
                    list = newList
                    modCount++
                }
            }
            notifyWrite(snapshot, this)
        }
        return element
    }

    /**
     * Clears the half-open range [fromIndex, toIndex) through a builder sublist: on [a, b, c, d],
     * removeRange(1, 3) leaves [a, d].
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val builder = current.list.builder()
        builder.subList(fromIndex, toIndex).clear()
        val newList = builder.build()
        if (newList !== current.list) {
            val record = firstStateRecord as ListStateRecord<T>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                record.writableRecord(this, snapshot).apply {
                    list = newList
                    modCount++
                }
            }
            notifyWrite(snapshot, this)
        }
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val builder = current.list.builder()
        // The Boolean result comes from the builder, and the new list is stored only when build()
        // returns a different instance.
        val result = builder.retainAll(elements)
        val newList = builder.build()
        if (newList !== current.list) {
            val record = firstStateRecord as ListStateRecord<T>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                record.writableRecord(this, snapshot).apply {
                    list = newList
                    modCount++
                }
            }
            notifyWrite(snapshot, this)
        }
        return result
    }

    override fun set(index: Int, element: T): T {
        // The old value is read first through get, so an invalid index throws before any write,
        // and the old value is what is returned.
        val previous = get(index)
        val current = currentRecord(firstStateRecord as ListStateRecord<T>, Snapshot.current)
        val newList = current.list.set(index, element)
        if (newList !== current.list) {
            val record = firstStateRecord as ListStateRecord<T>
            var snapshot: Snapshot = snapshotInitializer
            synchronized(lock) {
                snapshot = Snapshot.current
                record.writableRecord(this, snapshot).apply {
                    list = newList
                    modCount++
                }
            }
            notifyWrite(snapshot, this)
        }
        return previous
    }

    /**
     * copy() carries over only the list, so a copied record's modCount starts at 0, while assign
     * copies both the list and modCount.
     */
    internal class ListStateRecord<T>(var list: PersistentList<T>) : LinkedNode() {
        var modCount: Int = 0

        override fun copy(): LinkedNode = ListStateRecord(list)
        override fun assign(value: LinkedNode) {
            @Suppress("UNCHECKED_CAST")
            val record = value as ListStateRecord<T>
            list = record.list
            modCount = record.modCount
        }
    }

}
