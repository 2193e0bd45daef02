/*
 * Holds integer attribute identifiers as compile-time constants. They cover font provider
 * settings, layout anchoring, inset edges and keylines, alpha, and the status bar background.
 */
package unnamed;

public final class Attributes {

    /**
     * As static final int literals, these values are inlined into any code that references them,
     * so a change here only takes effect after that code is recompiled.
     */
    public static final int alpha = 2130968625;
    public static final int font = 2130969017;
    public static final int fontProviderAuthority = 2130969019;
    public static final int fontProviderCerts = 2130969020;
    public static final int fontProviderFetchStrategy = 2130969021;
    public static final int fontProviderFetchTimeout = 2130969022;
    public static final int fontProviderPackage = 2130969023;
    public static final int fontProviderQuery = 2130969024;
    public static final int fontStyle = 2130969026;
    public static final int fontVariationSettings = 2130969028;
    public static final int fontWeight = 2130969029;
    public static final int keylines = 2130969136;
    public static final int layout_anchor = 2130969147;
    public static final int layout_anchorGravity = 2130969148;
    public static final int layout_behavior = 2130969149;
    public static final int layout_dodgeInsetEdges = 2130969198;
    public static final int layout_insetEdge = 2130969211;
    public static final int layout_keyline = 2130969212;
    public static final int statusBarBackground = 2130969547;
    public static final int ttcIndex = 2130969712;
    public static final int coordinatorLayoutStyle = 2130968858;
}
