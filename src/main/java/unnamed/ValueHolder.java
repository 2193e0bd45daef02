/*
 * Mutable holder for one value of type T, null until set.
 */
package unnamed;

public final class ValueHolder<T> {
    public T value;

    public final T getValue() {
        return value;
    }

    public final void setValue(T t) {
        value = t;
    }

}
