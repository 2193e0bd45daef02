package unnamed;

/**
 * Function transformer from T to R
 *
 * @param <T> Type to transform
 * @param <R> Type after transformation
 */
public interface Transformer2<T, R> {
    /**
     * Maps one input value to a result of type R.
     */
    R transform(T object);
}
