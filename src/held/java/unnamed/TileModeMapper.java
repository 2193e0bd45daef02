/*
 * Maps an integer tile-mode flag to Shader.TileMode by testing Clamp, Repeat and Mirror in turn.
 */
package unnamed;

import android.graphics.Shader;

public final class TileModeMapper {
    public static final Shader.TileMode toTileMode(int i) {
        TileModeFlags.Companion companion = TileModeFlags.Companion;
        // Any value that matches none of the three flags falls back to CLAMP, the same as the
        // Clamp flag itself.
        return TileModeFlags.matches(i, companion.getClamp()) ? Shader.TileMode.CLAMP : TileModeFlags.matches(i, companion.getRepeat()) ? Shader.TileMode.REPEAT : TileModeFlags.matches(i, companion.getMirror()) ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP;
    }
}
