/*
 * Computes scale ratios between a target size and a bitmap size, each packed in a long and read
 * back through Size2. The get methods only delegate to the compute methods. Each axis ratio is
 * bitmap over target, and min and max pick the smaller or larger axis. For example, target 100x50
 * and bitmap 200x200 give width 2, height 4, min 2 and max 4.
 */
package unnamed;

public final class ScaleRatios {
    public static final float getWidthRatio(long size, long bitmapSize) {
        return computeWidthRatio(size, bitmapSize);
    }
    public static final float getMaxRatio(long size, long bitmapSize) {
        return computeMaxRatio(size, bitmapSize);
    }
    public static final float getMinRatio(long size, long bitmapSize) {
        return computeMinRatio(size, bitmapSize);
    }
    public static final float getHeightRatio(long size, long bitmapSize) {
        return computeHeightRatio(size, bitmapSize);
    }

    public static final float computeWidthRatio(long size, long bitmapSize) {
        return Size2.getWidth(bitmapSize) / Size2.getWidth(size);
    }

    public static final float computeHeightRatio(long size, long bitmapSize) {
        return Size2.getHeight(bitmapSize) / Size2.getHeight(size);
    }

    public static final float computeMinRatio(long size, long bitmapSize) {
        return Math.min(computeHeightRatio(size, bitmapSize), computeWidthRatio(size, bitmapSize));
    }

    public static final float computeMaxRatio(long size, long bitmapSize) {
        return Math.max(computeHeightRatio(size, bitmapSize), computeWidthRatio(size, bitmapSize));
    }
}
