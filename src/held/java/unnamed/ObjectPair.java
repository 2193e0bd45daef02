/*
 * Mutable pair compared member by member, where a null member hashes as 0.
 */
package unnamed;

/**
 * A pair of two objects.
 */
public class ObjectPair<F, S> {
    public F first;
    public S second;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ObjectPair)) {
            return false;
        }
        ObjectPair p = (ObjectPair) o;
        return EqualityUtils.areEqual(p.first, first) && EqualityUtils.areEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes the hash symmetric, so a pair and its swapped form share a hash.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + String.valueOf(first) + " " + String.valueOf(second) + "}";
    }
}
