/*
 * Pairs a test on a value of type T with a get that yields one.
 */
package unnamed;

public interface ValueSelector<T> {

	boolean test(final T value);

	T get();

}
