/*
 * Packs the two booleans into a two-bit value, a as bit 1 and b as bit 2, and passes it to
 * FlagValues.of.
 */
package unnamed;

public final class BooleanFlags {

    public static int combineFlags(boolean a, boolean b) {
        return FlagValues.of((a ? 1 : 0) | (b ? 2 : 0));
    }
}
