/*
 * Defines a strategy that turns a packed source size and a packed destination size into a packed
 * pair of scale factors. Ready-made strategies are reached through Presets.INSTANCE. fit uses the
 * value from ScaleRatios.getMinRatio on both axes. inside does the same only when the source
 * exceeds the destination on some axis, and otherwise returns 1 on both.
 */
package unnamed;

public interface ScaleCalculator {
    public static final Presets presets = Presets.INSTANCE;

    public static final class Presets {
        public static final Presets INSTANCE = new Presets();

        static {
            new ScaleCalculator() { 
                @Override 
                public long computeScale(long srcSize, long dstSize) {
                    float value = ScaleRatios.getMaxRatio(srcSize, dstSize);
                    return SizeMath.packFloats(value, value);
                }
            };
        }

        /**
         * Packs the same factor for both axes, so the source keeps its proportions.
         */
        public static final ScaleCalculator fit = new ScaleCalculator() { 
            @Override 
            public long computeScale(long srcSize, long dstSize) {
                float value = ScaleRatios.getMinRatio(srcSize, dstSize);
                return SizeMath.packFloats(value, value);
            }
        };

        static {
            new ScaleCalculator() { 
                @Override 
                public long computeScale(long srcSize, long dstSize) {
                    float value = ScaleRatios.getHeightRatio(srcSize, dstSize);
                    return SizeMath.packFloats(value, value);
                }
            };
            new ScaleCalculator() { 
                @Override 
                public long computeScale(long srcSize, long dstSize) {
                    float value = ScaleRatios.getWidthRatio(srcSize, dstSize);
                    return SizeMath.packFloats(value, value);
                }
            };
        }

        // Scales down only when the source does not already fit into the destination.
        public static final ScaleCalculator inside = new ScaleCalculator() { 
            @Override 
            public long computeScale(long srcSize, long dstSize) {
                long packKey;
                // A 100x50 source in a 200x80 destination passes both checks and gets 1 on both
                // axes. A 300x50 source fails the width check and takes the min-ratio path.
                if (Size2.getWidth(srcSize) <= Size2.getWidth(dstSize) && Size2.getHeight(srcSize) <= Size2.getHeight(dstSize)) {
                    packKey = SizeMath.packFloats(1.0f, 1.0f);
                } else {
                    float value = ScaleRatios.getMinRatio(srcSize, dstSize);
                    packKey = SizeMath.packFloats(value, value);
                }
                return packKey;
            }
        };

        static {
            new FixedScale(1.0f);
            new ScaleCalculator() { 
                @Override 
                public long computeScale(long srcSize, long dstSize) {
                    return SizeMath.packFloats(ScaleRatios.getWidthRatio(srcSize, dstSize), ScaleRatios.getHeightRatio(srcSize, dstSize));
                }
            };
        }

        public final ScaleCalculator getFit() {
            return fit;
        }

        public final ScaleCalculator getInside() {
            return inside;
        }
    }

    /**
     * Both size arguments and the result are packed longs; Size2 reads the width and height back
     * out of a size.
     */
    long computeScale(long srcSize, long dstSize);
}
