/*
 * A multimap that keeps each key's values in an ArrayList presized to expectedValuesPerKey. Its
 * serialized form is the default fields followed by the entries that MultimapSerialization writes,
 * and it is rebuilt the same way.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ListValueMultimap<K, V> extends AbstractListMultimap<K, V> {

    private static final long serialVersionUID = 0;

    public transient int expectedValuesPerKey;

    public ListValueMultimap() {
        // Defaults are 12 expected keys and 3 values per key.
        this(12, 3);
    }

    public static <K, V> ListValueMultimap<K, V> create() {
        return new ListValueMultimap<>();
    }

    /**
     * expectedValuesPerKey is transient, so it comes back as 3, and a fresh map is installed
     * before the entries are read into it.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        expectedValuesPerKey = 3;
        int distinctKeys = MultimapSerialization.readKeyCount(stream);
        setMap(MapFactory.createMap());
        MultimapSerialization.readEntries(this, stream, distinctKeys);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        MultimapSerialization.writeEntries(this, stream);
    }

    @Override
    public List<V> createCollection() {
        // Each new key gets its own list, presized to the per-key expectation.
        return new ArrayList<>(expectedValuesPerKey);
    }

    public ListValueMultimap(int expectedKeys, int expectedValuesPerKey) {
        super(HashMaps.withExpectedSize(expectedKeys));
        CountChecks.checkCount(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }
}
