/*
 * Holds fixed size and padding defaults for a component, computed once when the class loads, plus
 * builders for its color and elevation sets that run inside a Composer group. Each builder starts
 * a replaceable group on entry and ends it before returning, so its start and end calls stay
 * balanced. Each set bit in the `defaults` mask tells the builder to ignore the matching argument
 * and take a value from MaterialTheme instead. The elevation object is kept as a remembered value
 * and is rebuilt only when one of its three inputs changes.
 */
package unnamed;

public final class ComponentDefaults {
    public static final ComponentDefaults INSTANCE = new ComponentDefaults();
    /**
     * Set inline above the static block, so it already holds 16 dp when the block builds
     * contentPadding from it.
     */
    public static final float horizontalPadding = Units2.dp(16);
    public static final float verticalPadding;
    public static final PaddingInsets contentPadding;
    public static final float minWidth;
    public static final float minHeight;
    public static final float iconSpacing;
    public static final PaddingInsets iconContentPadding;

    static {
        float eight = 8;
        verticalPadding = Units2.dp(eight);
        // Passes 16 dp as the first and third values and 8 dp as the second and fourth.
        contentPadding = PaddingFactory.create(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        minWidth = Units2.dp(64);
        minHeight = Units2.dp(36);
        Units2.dp(18);
        Units2.dp(eight);
        Units2.dp(1);
        iconSpacing = Units2.dp(eight);
        // Keeps the top and bottom values of contentPadding and replaces the 16 dp first and third
        // values with the 8 dp icon spacing.
        iconContentPadding = PaddingFactory.create(iconSpacing, contentPadding.getTop(), iconSpacing, contentPadding.getBottom());
    }

    public final ComponentColors outlinedColors(long backgroundColor, long contentColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1409303640);
        // Bit 1 of `defaults` replaces the background argument with transparent.
        if ((defaults & 1) != 0) {
            backgroundColor = Color2.Companion.getTransparent();
        }
        long background = backgroundColor;
        // Bit 2 takes the theme's primary color as the content color.
        long primary = (defaults & 2) != 0 ? MaterialTheme.INSTANCE.getColors(composer, 0).getPrimary() : contentColor;
        // Bit 4 builds the disabled content color from the theme's onSurface at the theme's
        // disabled content alpha.
        long disabledContent = (defaults & 4) != 0 ? Color2.copy(MaterialTheme.INSTANCE.getColors(composer, 0).getOnSurface(), ContentAlpha.INSTANCE.getDisabled(composer, 0), 0.0f, 0.0f, 0.0f, 14, null) : disabledContentColor;
        // The same background goes in as both the enabled and the disabled background, so the
        // disabled state keeps the same background.
        DefaultComponentColors defaultComponentColors = new DefaultComponentColors(background, primary, background, disabledContent, null);
        composer.endReplaceableGroup();
        return defaultComponentColors;
    }

    public final ComponentColors colors(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(2063544006);
        if ((defaults & 1) != 0) {
            backgroundColor = MaterialTheme.INSTANCE.getColors(composer, 0).getPrimary();
        }
        // Resolved after the background default, so a defaulted background also decides the
        // content color picked for it.
        long content = (defaults & 2) != 0 ? ContentColors.contentColorFor(backgroundColor, composer, changed & 14) : contentColor;
        if ((defaults & 4) != 0) {
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The default disabled background is onSurface at 12% alpha laid over the surface
            // color.
            disabledBackgroundColor = ColorBlending.compositeOver(Color2.copy(materialTheme.getColors(composer, 0).getOnSurface(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), materialTheme.getColors(composer, 0).getSurface());
        }
        // Bit 8 swaps the disabled content color for onSurface at the theme's disabled alpha.
        DefaultComponentColors defaultComponentColors = new DefaultComponentColors(backgroundColor, content, disabledBackgroundColor, (defaults & 8) != 0 ? Color2.copy(MaterialTheme.INSTANCE.getColors(composer, 0).getOnSurface(), ContentAlpha.INSTANCE.getDisabled(composer, 0), 0.0f, 0.0f, 0.0f, 14, null) : disabledContentColor, null);
        composer.endReplaceableGroup();
        return defaultComponentColors;
    }

    public final ComponentElevation elevation(float defaultElevation, float pressedElevation, float disabledElevation, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(399129690);
        if ((defaults & 1) != 0) {
            defaultElevation = Units2.dp(2);
        }
        if ((defaults & 2) != 0) {
            pressedElevation = Units2.dp(8);
        }
        if ((defaults & 4) != 0) {
            disabledElevation = Units2.dp(0);
        }
        // The three values are boxed so each one can be handed to composer.changed as an object.
        Units2 defaultBox = Units2.box(defaultElevation);
        Units2 pressedBox = Units2.box(pressedElevation);
        Units2 disabledBox = Units2.box(disabledElevation);
        composer.startReplaceableGroup(-3686095);
        // Uses | rather than ||, so all three changed calls run on every pass.
        boolean isChanged = composer.changed(defaultBox) | composer.changed(pressedBox) | composer.changed(disabledBox);
        Object rememberedValue = composer.rememberedValue();
        // Builds a new elevation only when an input changed or nothing has been remembered yet;
        // otherwise the remembered instance is returned as is.
        if (isChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DefaultElevation(defaultElevation, pressedElevation, disabledElevation, null);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        DefaultElevation elevation = (DefaultElevation) rememberedValue;
        composer.endReplaceableGroup();
        return elevation;
    }

    public final PaddingInsets getContentPadding() {
        return contentPadding;
    }

    public final float getMinHeight() {
        return minHeight;
    }

    public final float getMinWidth() {
        return minWidth;
    }

    public final PaddingInsets getIconContentPadding() {
        return iconContentPadding;
    }
}
