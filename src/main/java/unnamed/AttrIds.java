/*
 * Holds int attribute identifiers as named constants. Most are literal values. The two read from R
 * take whatever value that class holds when this one is compiled.
 */
package unnamed;

public final class AttrIds {
    /**
     * Literal static final ints are copied into calling classes at compile time, so after changing
     * a value any class that reads it must be recompiled.
     */
    public static final int alpha = 2130968625;
    public static final int font = 2130969017;
    public static final int fontProviderAuthority = 2130969019;
    public static final int fontProviderCerts = 2130969020;
    public static final int fontProviderFetchStrategy = 2130969021;
    public static final int fontProviderFetchTimeout = 2130969022;
    public static final int fontProviderPackage = 2130969023;
    public static final int fontProviderQuery = 2130969024;
    public static final int fontProviderSystemFontFamily = 2130969025;
    public static final int fontStyle = 2130969026;
    public static final int fontVariationSettings = 2130969028;
    public static final int fontWeight = 2130969029;
    public static final int nestedScrollViewStyle = 2130969345;
    // Attributes float in aapt's table (their ids are not pinned), so these two are read from R.
    public static final int paxBusinessViewStyle = R.attr.paxBusinessViewStyle;
    public static final int pinLockButtonStyle = R.attr.pinLockButtonStyle;
    public static final int queryPatterns = 2130969432;
    public static final int shortcutMatchRequired = 2130969484;
    public static final int ttcIndex = 2130969712;
}
