package unnamed;

import android.net.Uri;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Creates and copies collections. Every list, queue and deque returned is a new mutable one,
 * except copyOf and getEmptyList, which cannot be changed.
 */
public final class CollectionUtils {

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newArrayListWithCapacity(int capacity) {
        return new ArrayList<>(capacity);
    }

    public static <T> ArrayList<T> newList() {
        return new ArrayList<>();
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> LinkedList<T> newLinkedList() {
        return new LinkedList<>();
    }

    public static <T> LinkedList<T> newLinkedList(Collection<? extends T> items) {
        return new LinkedList<>(items);
    }

    public static <T> Queue<T> newQueue() {
        return new ArrayDeque<>();
    }

    public static <T> Deque<T> newDeque(Collection<? extends T> items) {
        return new ArrayDeque<>(items);
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return toArrayList(items);
    }

    /**
     * A snapshot: later changes to items do not show in it, and it cannot be changed itself.
     */
    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return Collections.unmodifiableList(new ArrayList<T>(items));
    }

    public static <T> List<T> getEmptyList() {
        return Collections.emptyList();
    }

    /**
     * The decoded path segments of the uri, for example [a, b c] for "a/b%20c".
     */
    public static LinkedList<String> toSegments(Uri uri) {
        return new LinkedList<>(uri.getPathSegments());
    }
}
