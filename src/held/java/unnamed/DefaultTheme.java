/*
 * Both getters open a composer group, build the default value from Color2's base color with the
 * flag set to true, close the group, then return the value.
 */
package unnamed;

public final class DefaultTheme implements Theme {

    public static final DefaultTheme INSTANCE = new DefaultTheme();

    @Override
    public ThemeTypography getTypography(Composer composer, int i) {
        composer.startGroup(-261015870);
        ThemeTypography typography = Companion.defaultTypography(Color2.Companion.baseColor(), true);
        composer.endGroup();
        return typography;
    }

    @Override
    public long getColor(Composer composer, int i) {
        composer.startGroup(602926056);
        long color = Companion.defaultColor(Color2.Companion.baseColor(), true);
        composer.endGroup();
        return color;
    }
}
