/*
 * Stands for the global snapshot. It spawns nested mutable and read-only snapshots, each given a
 * fresh id taken under lock from nextSnapshotId. It refuses to be applied or validated, does
 * nothing on dispose, and advances by calling advanceGlobalSnapshot. Its write observer merges the
 * global write observers registered when it is constructed.
 */
package unnamed

internal class GlobalSnapshot(id: Int, invalid: SnapshotIdSet) :
    MutableSnapshot(id, invalid, null, observerFor()) {

    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ) =
        takeNewSnapshot { invalid: SnapshotIdSet ->
                MutableSnapshot(
                    synchronized(lock) {
                        // Reading and bumping nextSnapshotId inside one lock keeps ids unique
                        // across threads; if it holds 5, this snapshot gets 5 and the next gets 6.
                        val id = nextSnapshotId
                        nextSnapshotId = id + 1
                        id
                    },
                    invalid,
                    readObserver,
                    writeObserver
                )
            } as MutableSnapshot

    override fun validateApply(snapshot: Snapshot): Nothing = unsupported()

    override fun validateDispose(snapshot: Snapshot): Nothing = unsupported()

    override fun advance() {
        advanceGlobalSnapshot()
    }

    override fun takeSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        return takeNewSnapshot { invalid ->
            val globalId =
                synchronized(lock) {
                    val id = nextSnapshotId
                    nextSnapshotId = id + 1
                    id
                }
            ReadonlySnapshot(
                globalId,
                invalid,
                readObserver
            )
        }
    }

    override fun applyDirectly(): ApplyResult {
        error(
            "Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")
    }

    override fun dispose() {}

    private companion object {
        // Combines the registered global write observers into a single observer.
        private fun observerFor(): ((Any) -> Unit)? =
            synchronized(lock) {
                // The copy is taken under lock, so observers registered later do not change this
                // combined observer.
                val list = if (globalWriteObservers.isNotEmpty()) globalWriteObservers.toMutableList() else null
                if (list.isNullOrEmpty()) null
                else if (list.size == 1) list.first()
                else { state: Any -> for (index in list.indices) list[index](state) }
            }
    }
}
