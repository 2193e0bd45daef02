package unnamed

/**
 * Builds AttrFlags.
 */
object Units {

    @JvmStatic
    fun empty(): AttrFlags = AttrFlags(0)

    @JvmStatic
    fun of(flag: AttrFlags.Flag): AttrFlags = AttrFlags(flag.bit)

    @JvmStatic
    fun fromSet(flags: Iterable<AttrFlags.Flag>): AttrFlags = AttrFlags(flags.fold(0) { mask, flag -> mask or flag.bit })

    /** The flags attribute of a keyboard layout node, a mask of KeyFlag bits. */
    @JvmStatic
    fun toFlags(mask: Int): AttrFlags = AttrFlags(mask)
}
