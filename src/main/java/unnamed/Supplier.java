/*
 * Generic interface that returns a value of type T from each get call.
 */
package unnamed;

public interface Supplier<T> {

    T get();
}
