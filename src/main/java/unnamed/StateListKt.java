/*
 * Error helpers for a state list: a bounds check and a thrower for modification through an
 * iterator. Each has an access wrapper that only forwards.
 */
package unnamed;

public final class StateListKt {
    /**
     * Throws an index out of bounds exception, if the given [index] is out of bounds.
     */
    public static final void checkIndex(int index, int size) {
        boolean inBounds;
        // Valid indexes run from 0 to size - 1, so size 0 rejects every index. checkIndex(3, 3)
        // throws with the message index (3) is out of bound of [0, 3).
        if (0 <= index && index < size) {
            inBounds = true;
        } else {
            inBounds = false;
        }
        if (!inBounds) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ')');
        }
    }

    public static final Void throwModificationError() {
        throw new IllegalStateException("Cannot modify a state list through an iterator".toString());
    }

    public static final Void accessThrowModificationError() {
        return throwModificationError();
    }

    public static final void accessCheckIndex(int index, int size) {
        checkIndex(index, size);
    }
}
