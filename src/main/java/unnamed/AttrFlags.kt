package unnamed

/**
 * A set of flags kept as a bit mask: the modifiers of the PC keyboard (KeypadMapping.Modifier) or
 * the conditions that keyboard layout nodes are shown under (KeyFlag).
 */
data class AttrFlags(val mask: Int) {

    /** A flag value: its bit in the mask. */
    interface Flag {
        val bit: Int
    }

    operator fun contains(flag: Flag): Boolean = mask and flag.bit != 0

    operator fun plus(flag: Flag): AttrFlags = AttrFlags(mask or flag.bit)

    operator fun minus(flag: Flag): AttrFlags = AttrFlags(mask and flag.bit.inv())

    infix fun or(other: AttrFlags): AttrFlags = AttrFlags(mask or other.mask)

    fun union(other: AttrFlags): AttrFlags = this or other

    fun withFlag(flag: Flag, set: Boolean): AttrFlags = if (set) this + flag else this - flag

    /**
     * True when every flag a layout node asks for is set here.
     */
    fun accepts(required: AttrFlags): Boolean = required.mask and mask == required.mask

    /**
     * The values of the map whose keys are set here, in the map's order.
     */
    fun <F : Flag, V> mapFlags(map: Map<F, V>): List<V> = map.filterKeys { it in this }.values.toList()
}
