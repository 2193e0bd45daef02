package unnamed

/**
 * Conditions a keyboard layout node can require in its flags attribute (the bit values are the
 * ones the layout files give).
 */
enum class KeyFlag(override val bit: Int) : AttrFlags.Flag {
    /** The remote computer runs Windows. */
    WINDOWS(1),
    /** The remote computer runs macOS. */
    MAC_OS(2),
    /** The remote desktop offers quickpad actions. */
    QUICKPAD(4)
}
