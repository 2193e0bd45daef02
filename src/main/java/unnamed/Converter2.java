/*
 * Single-method interface that turns a value of type T into one of type Y.
 */
package unnamed;

public interface Converter2<T, Y> {
    Y convert(T t);
}
