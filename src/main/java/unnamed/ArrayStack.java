/*
 * A last-in, first-out stack kept in an ArrayList, with the top at the highest index.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayStack<T> {
    public final ArrayList<T> items;

    public ArrayStack() {
        items = new ArrayList<>();
    }

    public final void clear() {
        items.clear();
    }

    public final int size() {
        return items.size();
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    /**
     * Throws IndexOutOfBoundsException when the stack is empty, because size() - 1 is -1.
     */
    public final T peek() {
        return items.get(size() - 1);
    }

    public final T get(int index) {
        return items.get(index);
    }

    /**
     * Removes from the end, so it costs O(1) and no elements shift; an empty stack throws as peek
     * does.
     */
    public final T pop() {
        return items.remove(size() - 1);
    }

    public final boolean push(T item) {
        return items.add(item);
    }

    @SuppressWarnings("unchecked")
    public final T[] toArray() {
        // Copies from bottom to top, so index 0 is the first item pushed.
        T[] result = (T[]) new Object[size()];
        final int length = result.length;
        for (int i = 0; i < length; i++) {
            result[i] = items.get(i);
        }
        return result;
    }
}
