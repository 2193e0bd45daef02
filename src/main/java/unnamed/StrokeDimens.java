/*
 * Holds two int identifiers for a stroke's width and separator length.
 */
package unnamed;

public final class StrokeDimens {
    public static final int spb_default_stroke_separator_length = 2131165860;
    public static final int spb_default_stroke_width = 2131165861;
}
