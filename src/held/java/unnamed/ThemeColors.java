/*
 * Provides two theme-derived colors for composables. Each reads AppTheme.instance.colors inside
 * its own replaceable group.
 */
package unnamed;

import kotlin.jvm.JvmName;

public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();

    @JvmName(name = "getBackgroundColor")
    public final long getBackgroundColor(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-465860777);
        AppTheme theme = AppTheme.instance;
        // The theme background is copied with 0.8 as its first copy argument, then blended with
        // the surface color.
        long color = ColorUtils.blend(Color2.copy$default(theme.colors($composer, 0).getBackground(), 0.8f, 0.0f, 0.0f, 0.0f, 14, (Object) null), theme.colors($composer, 0).getSurface());
        $composer.endReplaceableGroup();
        return color;
    }

    @JvmName(name = "getPrimaryActionColor")
    public final long getPrimaryActionColor(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(894573386);
        ColorScheme colors = AppTheme.instance.colors($composer, 0);
        // Dark themes blend the surface, copied with 0.6 as its first argument, with the accent;
        // light themes use the primary action color directly.
        long color = colors.isDark() ? ColorUtils.blend(Color2.copy$default(colors.getSurface(), 0.6f, 0.0f, 0.0f, 0.0f, 14, (Object) null), colors.getAccent()) : colors.getPrimaryAction();
        $composer.endReplaceableGroup();
        return color;
    }
}
