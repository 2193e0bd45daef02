package unnamed;

/** Attribute group of action bar layout parameters and the index of each attribute, read from R. */
public final class Styleable {
    public static final int[] ActionBarLayout = R.styleable.ActionBarLayout;
    public static final int ActionBarLayout_android_layout_gravity = R.styleable.ActionBarLayout_android_layout_gravity;
}
