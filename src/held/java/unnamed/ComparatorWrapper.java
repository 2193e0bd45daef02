package unnamed;

import java.util.Comparator;

/**
 * Comparator base that can be chained, such as by mapping values to keys first.
 */
public abstract class ComparatorWrapper<T> implements Comparator<T> {
    @Override
    public abstract int compare(T first, T second);

    // returns the comparator itself if it already is a wrapper, otherwise wraps it
    public static <T> ComparatorWrapper<T> wrap(Comparator<T> comparator) {
        if (comparator instanceof ComparatorWrapper) {
            // Unchecked cast: an existing wrapper is returned as it is, not wrapped again.
            return (ComparatorWrapper<T>) comparator;
        }
        return new WrappedComparator<>(comparator);
    }

    // compares values by the keys the function maps them to
    public <F> ComparatorWrapper<F> comparingBy(KeyFunction<F, ? extends T> function) {
        return new KeyComparator<>(function, this);
    }
}
