package unnamed;

/** Configuration-dependent bool resource ids (phone, tablet, landscape), read from R. */
public final class BoolRes {
    public static final int is_big_tablet = R.bool.is_big_tablet;
    public static final int is_landscape = R.bool.is_landscape;
    public static final int is_phone = R.bool.is_phone;
    public static final int is_tablet = R.bool.is_tablet;
}
