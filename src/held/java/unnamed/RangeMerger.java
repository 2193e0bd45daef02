/*
 * Computes where the packed range start lands once the packed range end is cut out. It stays put
 * if it lies wholly before the cut and moves left by the cut's length if wholly after. Overlaps
 * are clipped, or collapse to the cut's start.
 */
package unnamed;

public final class RangeMerger {

    public static final long mergeRanges(long start, long end) {
        int newEnd;
        int newStart;

        if (PackedRange.intersects(end, start)) {
            if (PackedRange.contains(end, start)) {
                newStart = PackedRange.getStart(end);
                newEnd = newStart;
            } else if (PackedRange.contains(start, end)) {
                newStart = PackedRange.getStart(start);
                newEnd = PackedRange.getEnd(start) - PackedRange.getLength(end);
            } else if (PackedRange.containsOffset(end, PackedRange.getStart(start))) {
                newStart = PackedRange.getStart(end);
                newEnd = PackedRange.getEnd(start) - PackedRange.getLength(end);
            } else {
                newStart = PackedRange.getStart(start);
                newEnd = PackedRange.getStart(end);
            }
        } else {
            // Example: start [10,20) with end [2,5) goes to 10-3 and 20-3, giving [7,17).
            if (PackedRange.getEnd(start) <= PackedRange.getStart(end)) {
                return PackedRanges.pack(PackedRange.getStart(start), PackedRange.getEnd(start));
            }
            newStart = PackedRange.getStart(start) - PackedRange.getLength(end);
            newEnd = PackedRange.getEnd(start) - PackedRange.getLength(end);
        }

        return PackedRanges.pack(newStart, newEnd);
    }
}
