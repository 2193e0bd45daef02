/*
 * Builds a DefaultStateColors holding colors for the enabled and disabled states of a primary and
 * a secondary variant. Each bit set in defaultMask replaces one argument with a default, in
 * parameter order: 1 for primary up to 512 for onSecondaryDisabled. Theme colors and the disabled
 * alpha level are read through the composer, so all the work runs inside a group that is started
 * on entry and ended before returning.
 */
package unnamed;

public final class ColorDefaults {
    public static final ColorDefaults INSTANCE = new ColorDefaults();

    public StateColors colors(long primary, long onPrimary, float primaryAlpha,
                      long secondary, long onSecondary, float secondaryAlpha,
                      long primaryDisabled,
                      long onPrimaryDisabled,
                      long secondaryDisabled,
                      long onSecondaryDisabled,
                      Composer composer, int changed, int changed1, int defaultMask) {
        composer.startGroup(-1592206581);

        // When a bit is set, the passed value is ignored, so callers still pass some placeholder
        // in that slot.
        long primary2 = (defaultMask & 1) != 0 ? AppTheme.INSTANCE.getColors(composer, 0).primaryColor() : primary;
        // The default content color for primary is the resolved primary color itself, not a
        // separate theme color.
        long onPrimary2 = (defaultMask & 2) != 0 ? primary2 : onPrimary;
        float primaryAlpha2 = (defaultMask & 4) != 0 ? 0.54f : primaryAlpha;
        long secondary2 = (defaultMask & 8) != 0 ? AppTheme.INSTANCE.getColors(composer, 0).surfaceColor() : secondary;
        long onSecondary2 = (defaultMask & 16) != 0 ? AppTheme.INSTANCE.getColors(composer, 0).onSurfaceColor() : onSecondary;
        float secondaryAlpha2 = (defaultMask & 32) != 0 ? 0.38f : secondaryAlpha;
        // Each disabled default takes an already resolved color, applies the disabled alpha level,
        // and composites it over the surface color. The enabled values above must therefore be
        // resolved first.
        long primaryDisabled1 = (defaultMask & 64 ) != 0 ? ColorBlending.compositeOver(Color2.copy(primary2, AlphaLevels.INSTANCE.disabled(composer, 0), 0.0f, 0.0f, 0.0f, 14, null), AppTheme.INSTANCE.getColors(composer, 0).surfaceColor()) : primaryDisabled;
        long onPrimaryDisabled1 = (defaultMask & 128) != 0 ? ColorBlending.compositeOver(Color2.copy(onPrimary2, AlphaLevels.INSTANCE.disabled(composer, 0), 0.0f, 0.0f, 0.0f, 14, null), AppTheme.INSTANCE.getColors(composer, 0).surfaceColor()) : onPrimaryDisabled;
        long secondaryDisabled1 = (defaultMask & 256) != 0 ? ColorBlending.compositeOver(Color2.copy(secondary2, AlphaLevels.INSTANCE.disabled(composer, 0), 0.0f, 0.0f, 0.0f, 14, null), AppTheme.INSTANCE.getColors(composer, 0).surfaceColor()) : secondaryDisabled;
        long onSecondaryDisabled1 = (defaultMask & 512) != 0 ? ColorBlending.compositeOver(Color2.copy(onSecondary2, AlphaLevels.INSTANCE.disabled(composer, 0), 0.0f, 0.0f, 0.0f, 14, null), AppTheme.INSTANCE.getColors(composer, 0).surfaceColor()) : onSecondaryDisabled;

        // Content alphas are applied here, so each disabled content color gets its enabled
        // counterpart's alpha on top of the disabled blending.
        DefaultStateColors result = new DefaultStateColors(
                primary2,
                Color2.copy(onPrimary2, primaryAlpha2, 0.0f, 0.0f, 0.0f, 14, null),
                secondary2,
                Color2.copy(onSecondary2, secondaryAlpha2, 0.0f, 0.0f, 0.0f, 14, null),
                primaryDisabled1,
                Color2.copy(onPrimaryDisabled1, primaryAlpha2, 0.0f, 0.0f, 0.0f, 14, null),
                secondaryDisabled1,
                Color2.copy(onSecondaryDisabled1, secondaryAlpha2, 0.0f, 0.0f, 0.0f, 14, null),
                null
        );

        // Pairs with startGroup; there is no early return between them, so the group always
        // closes.
        composer.endGroup();
        return result;
    }
}
