package unnamed;

/** The PC keyboard's layout files (xml resources), read from R. */
public final class ResKeyboard {
    /** The keys, rows and pages that the layouts name as their base. */
    public static final int preset = R.xml.pc_keyboard_preset;
    /** The keyboard bar over the soft keyboard. */
    public static final int keybar = R.xml.pc_keyboard_keybar;
}
