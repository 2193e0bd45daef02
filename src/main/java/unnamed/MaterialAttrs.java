package unnamed;

/** Theme attribute ids of the Material components, read from R. */
public final class MaterialAttrs {
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorSurface = R.attr.colorSurface;
    public static final int materialCalendarStyle = R.attr.materialCalendarStyle;
}
