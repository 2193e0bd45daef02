package unnamed;

public final class ArrayMapValueIterator<K, V> extends do2<K, V, V> {
    @Override
    public V next() {
        nl.a(g());
        // Entries sit in key/value pairs, so step over a whole pair and return its value
        n(f() + 2);
        // For example, when the index moves from 4 to 6, slot 5, the value half of the pair just
        // passed, is returned.
        return (V) d()[f() - 1];
    }
}
