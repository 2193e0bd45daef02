/*
 * Holds one int id, assigned at class initialization, so never inlined.
 */
package unnamed;

public final class StartupIds {
    public static final int androidx_startup;

    static {
        androidx_startup = 2131886109;
    }
}
