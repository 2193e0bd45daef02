package unnamed;

/** Colour resource ids of the files screens, read from R. */
public final class Colors {
    public static final int files_disabling_overlay = R.color.files_disabling_overlay;
}
