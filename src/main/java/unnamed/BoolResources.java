package unnamed;

/** Configuration-dependent bool resource ids, read from R. */
public final class BoolResources {
    public static final int is_phone = R.bool.is_phone;
}
