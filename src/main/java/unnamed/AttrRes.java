package unnamed;

/** Theme attribute ids, read from R. */
public final class AttrRes {
    public static final int popupMenuStyle = R.attr.popupMenuStyle;
}
