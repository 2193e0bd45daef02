package unnamed;

/** Array resource ids, read from R. */
public final class ArrayResources {
    public static final int files_category_keys = R.array.files_category_keys;
    public static final int files_category_values = R.array.files_category_values;
}
