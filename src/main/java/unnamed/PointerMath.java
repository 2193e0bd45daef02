package unnamed;

import android.graphics.PointF;
import android.util.SparseArray;

public class PointerMath {

    /**
     * Compares squared distances, so no square root is needed; the bound is inclusive. Example:
     * slop 10, dx 6, dy 8 give 100 <= 100, which is true.
     */
    public static boolean withinSlop(PointF pointA, PointF pointB, int slop) {
        float dx = pointB.x - pointA.x;
        float dy = pointB.y - pointA.y;
        return (dx * dx + dy * dy <= slop * slop);
    }

    /**
     * With equal counts, pointersB is the reference. IDs missing from the other set are skipped,
     * so sets with no shared ID still match. An empty reference never matches.
     */
    public static boolean pointersMatch(SparseArray<PointF> pointersA, SparseArray<PointF> pointersB, int slop,
                                        boolean allowsPartialMatching) {
        int countA = pointersA.size();
        int countB = pointersB.size();

        // the pointers match if they have an identical number of pointers or one set of pointers is a subset of the other
        if ((countA != countB) && !allowsPartialMatching)
            return false;

        // figure out which set is smaller, and that's our reference
        SparseArray<PointF> referencePointers = (countA < countB) ? pointersA : pointersB;
        SparseArray<PointF> comparePointers = (countA < countB) ? pointersB : pointersA;

        if (referencePointers.size() == 0)
            return false;

        for (int i = 0; i < referencePointers.size(); i++) {
            int pointerId = referencePointers.keyAt(i);
            PointF referencePoint = referencePointers.valueAt(i);

            PointF comparePoint = comparePointers.get(pointerId);

            if (comparePoint != null) {
                if (!withinSlop(referencePoint, comparePoint, slop))
                    return false;
            }
        }

        return true;
    }

    public static void copyPointers(SparseArray<PointF> source, SparseArray<PointF> destination) {
        int count = source.size();

        // copy all the pointers from the source, and update any existing pointers in the destination
        for (int i = 0; i < count; i++) {
            int pointerId = source.keyAt(i);
            PointF value = source.valueAt(i);

            PointF existingValue = destination.get(pointerId);
            // Existing PointF objects are updated in place, so references held to destination
            // entries stay valid.
            if (existingValue == null)
                destination.put(pointerId, new PointF(value.x, value.y));
            else
                existingValue.set(value);
        }

        // now we need to remove any pointers from the destination that don't appear in the source
        for (int i = destination.size() - 1; i >= 0; i--) {
            // Iterating backwards keeps the remaining indices valid after removeAt.
            int pointerId = destination.keyAt(i);
            if (source.get(pointerId) == null)
                destination.removeAt(i);
        }
    }

    public static float dot(PointF v1, PointF v2) {
        return v1.x * v2.x + v1.y * v2.y;
    }

}
