/*
 * Builds a partitioned map over a MapBuilder, starting with eight empty ChildMap slots.
 */
package unnamed

public class PartitionedMapBuilder<K, V>(
    builder: MapBuilder<K, V>) :
    PartitionedBuilder<K, V, K>(
        builder,
        Array<ChildSlot<K, V>>(
            8,
        ) {
            ChildMap()
        }
    )
