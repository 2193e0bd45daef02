package unnamed;

/**
 * On and off flags; MODE_ON is MODE_OFF plus one, that is 1.
 */
public class Modes {
    public static final int MODE_OFF;
    public static final int MODE_ON;
    static {
        MODE_OFF = 0x00000000;
        MODE_ON = MODE_OFF + 0x00000001;
    }
}
