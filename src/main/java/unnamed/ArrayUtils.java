/*
 * Provides sizing helpers, binary searches over the first size slots of sorted primitive arrays,
 * shared empty arrays, and an equality check that tolerates null.
 */
package unnamed;

public class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int idealByteArraySize(int need) {
        for (int shift = 4; shift < 32; shift++) {
            // Candidate sizes are powers of two minus 12. A need of 20 fails at 16 minus 12 and
            // returns 20 at 32 minus 12; a need of 100 returns 116.
            int size = (1 << shift) - 12;
            if (need <= size) {
                return size;
            }
        }
        return need;
    }

    public static int idealIntArraySize(int need) {
        // Converts to bytes and back: 5 ints become 20 bytes, sized to 20, and 20 divided by 4
        // gives 5.
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealByteArraySize(need * 8) / 8;
    }

    // Returns the index of value, or the bitwise complement of its insertion point
    public static int binarySearchInts(int[] array, int size, int value) {
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo plus hi overflows.
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // Searching for 4 in [1, 3, 5] ends with lo at 2 and returns -3, the complement of the
        // insertion point.
        return lo ^ -1;
    }

    // Returns the index of value, or the bitwise complement of its insertion point
    public static int binarySearchLongs(long[] array, int size, long value) {
        int hi = size - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return lo ^ -1;
    }

    public static boolean equalObjects(Object first, Object second) {
        // Two nulls count as equal; a null first with a non-null second does not.
        return first == second || (first != null && first.equals(second));
    }
}
