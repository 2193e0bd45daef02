/*
 * Backs a Guava ImmutableList with an Object array supplied by the caller. Only the first count
 * slots of that array belong to the list. Reads index the array directly, and bulk copies use
 * System.arraycopy over that prefix.
 */
package unnamed;

import com.google.common.base.Preconditions;

public class ArrayImmutableList<E> extends com.google.common.collect.ImmutableList<E> {

    /**
     * A shared empty list built from a zero-length array and count 0, so get throws for every
     * index.
     */
    public static final com.google.common.collect.ImmutableList<Object> EMPTY = new ArrayImmutableList<>(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int count;

    /**
     * The array is stored as given rather than copied. count must not exceed elements.length,
     * because get and copyIntoArray index the array up to count.
     */
    public ArrayImmutableList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Returns the next free slot in dst. For example, offset 2 with count 3 copies into slots
        // 2, 3 and 4 and returns 5.
        System.arraycopy(elements, 0, dst, offset, count);
        return offset + count;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int internalArrayEnd() {
        return count;
    }

    @Override
    public E get(int index) {
        // Throws IndexOutOfBoundsException for an index below 0 or at or above count, so slots
        // past count are never read even when the array is longer.
        Preconditions.checkElementIndex(index, count);
        return (E) elements[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
