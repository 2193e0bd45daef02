/*
 * Builds Android BlendModeColorFilter objects, converting the long color to ARGB and the int blend
 * mode code through helper mappers first.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

/**
 * Factory for creating {@link BlendModeColorFilter}s.
 *
 */
public final class ColorFilterFactory {
    public static final ColorFilterFactory DEFAULT = new ColorFilterFactory();

    public final BlendModeColorFilter createFilter(long color, int blendMode) {
        return new BlendModeColorFilter(ColorValues.toArgb(color), BlendModeMapper.toBlendMode(blendMode));
    }
}
