/*
 * Iterates a hash trie depth-first, keeping one ChildSlot per depth in path and using index to
 * mark the depth whose slot supplies the next item. The constructor loads the root into path[0]
 * and advances to the first entry. Each next() takes that slot's item and then calls
 * moveToNextEntry, which descends through alignPath or climbs back up until an entry is found or
 * the walk ends.
 */
package unnamed

internal abstract class HashTrieBase<K, V, T>(root: PersistentNode, private val path: Array<ChildSlot>) : Iterator<T> {

    private var index = 0
    private var hasNextFlag: Boolean = true

    init {
        // The root slot is bounded at twice the root's entryCount().
        path[0].reset(root.buffer(), root.entryCount() * 2)
        moveToNextEntry()
    }

    fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    fun nextKey(): K {
        checkHasNext()
        return path[index].currentKey() as K
    }

    /**
     * Returns at once while the current slot still has a key. Otherwise it climbs from index. At
     * each depth it tries to descend, retries after stepping to the next child node, and on
     * failure advances the parent past this child, clears the slot and moves up. Reaching depth -1
     * ends iteration.
     */
    fun moveToNextEntry() {
        if (path[index].hasNextKey()) {
            return
        }
        var currentIndex = index
        while (currentIndex >= 0) {
            var nextIndex = alignPath(currentIndex)
            if (nextIndex == -1 && path[currentIndex].hasNextNode()) {
                path[currentIndex].moveToNextNode()
                nextIndex = alignPath(currentIndex)
            }
            if (nextIndex != -1) {
                index = nextIndex
                return
            }
            if (currentIndex > 0) {
                path[currentIndex - 1].moveToNextNode()
            }
            // Loading the empty node with count 0 leaves no stale keys in a slot a later descent
            // may reuse.
            path[currentIndex].reset(PersistentNode.empty().buffer(), 0)
            --currentIndex
        }
        hasNextFlag = false
    }

    fun getPath(): Array<ChildSlot> {
        return path
    }

    /**
     * Returns the first depth at or below i whose slot has a key, loading each current child into
     * the next slot. Returns -1 when slot i has neither keys nor nodes left.
     */
    fun alignPath(i: Int): Int {
        if (path[i].hasNextKey()) {
            return i
        }

        if (path[i].hasNextNode()) {
            val node = path[i].currentNode()
            when (i) {
                // Depth 6 fills path[7] with the child's whole buffer, not entryCount() * 2.
                6 -> path[i + 1].reset(node.buffer(), node.buffer().size)
                else -> path[i + 1].reset(node.buffer(), node.entryCount() * 2)
            }
            return alignPath(i + 1)
        }

        return -1
    }

    fun setIndex(index: Int) {
        this.index = index
    }

    override fun hasNext(): Boolean = hasNextFlag

    override fun next(): T {
        checkHasNext()
        val result = path[index].next() as T
        moveToNextEntry()
        return result
    }
}
