/*
 * Stores a typed result into a ResultHolder of the same type.
 */
package unnamed;

public interface ValueSetter {

     <T> void setValue(ResultHolder<T> value, T result);
}
