package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/**
 * New lists made from a collection: its items that pass a predicate, or each item mapped; the
 * source is left as it is and the order kept.
 */
public final class CollectionFilters {
    private CollectionFilters() {
    }

    public static <T> List<T> filter(Collection<T> items, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T, R> List<R> map(Collection<T> items, Transformer2<? super T, ? extends R> mapper) {
        List<R> result = new ArrayList<>(items.size());
        for (T item : items) {
            result.add(mapper.transform(item));
        }
        return result;
    }
}
