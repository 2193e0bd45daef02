/*
 * Immutable pair of two optional slots, where a slot holding Absent.INSTANCE counts as empty. The
 * with methods return a new node with one slot replaced and leave this node unchanged.
 */
package unnamed;

public final class PersistentSetNode {
    public final Object first;
    public final Object second;

    public PersistentSetNode() {
        this(Absent.INSTANCE, Absent.INSTANCE);
    }

    public final boolean hasSecond() {
        // Emptiness is tested by identity against Absent.INSTANCE, so a null slot counts as
        // present.
        return this.second != Absent.INSTANCE;
    }

    public final boolean hasFirst() {
        return this.first != Absent.INSTANCE;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final PersistentSetNode withSecond(Object second) {
        return new PersistentSetNode(this.first, second);
    }

    public final PersistentSetNode withFirst(Object first) {
        return new PersistentSetNode(first, this.second);
    }

    public PersistentSetNode(Object first) {
        this(first, Absent.INSTANCE);
    }

    public PersistentSetNode(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
