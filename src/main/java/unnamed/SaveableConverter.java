/*
 * Converts a value to a saveable form within a SaverScope, and rebuilds the value from that form.
 */
package unnamed;

public interface SaveableConverter<Original, Saveable> {
    Saveable save(androidx.compose.runtime.saveable.SaverScope ctx, Original original);

    Original restore(Saveable saveable);
}
