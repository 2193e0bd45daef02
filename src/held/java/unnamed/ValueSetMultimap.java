/*
 * Set multimap backed by a hash map from keys to hash sets of values, with each new value set
 * presized for expectedValuesPerKey entries. Serialization writes the default fields and then the
 * multimap's contents. Reading them back puts the contents into a fresh map presized for 12 keys.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ValueSetMultimap<K, V> extends MapBasedSetMultimap<K, V> {

	/** Expected number of values per key. */
	public transient int expectedValuesPerKey = 2;

	@Override
	public Set<V> createValueSet() {
		return SizedCollections.newHashSetWithExpectedSize(expectedValuesPerKey);
	}

	public static <K, V> ValueSetMultimap<K, V> create() {
		return new ValueSetMultimap<K, V>();
	}

	public ValueSetMultimap() {
		this(12, 2);
	}

	public ValueSetMultimap(int expectedKeys, int expectedValuesPerKey) {
		super(SizedCollections.newHashMapWithExpectedSize(expectedKeys));
		// Negative per-key sizes are rejected and zero is allowed; the check follows the super
		// call because Java requires that call first.
		Preconditions.checkArgument(expectedValuesPerKey >= 0);
		this.expectedValuesPerKey = expectedValuesPerKey;
	}

	private static final long serialVersionUID = 0L;

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		// The field is transient, so it is not restored from the stream; any value set at
		// construction is replaced by 2.
		expectedValuesPerKey =2;
		int distinctKeys = MultimapSerialization.readCount(stream);
		Map<K, Collection<V>> map = SizedCollections.newHashMapWithExpectedSize(12);
		// The new map must be installed before populateMultimap so that the read entries land in
		// it.
		setMap(map);
		MultimapSerialization.populateMultimap(this, stream, distinctKeys);
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
		MultimapSerialization.writeMultimap(this, stream);
	}
}
