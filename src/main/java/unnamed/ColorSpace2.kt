package unnamed

@JvmInline
value class ColorSpace2(private val value: Long) {

    /**
     * For example, Cmyk = of(3, 4) packs to 0x4_0000_0003, giving 4.
     */
    val componentCount: Int
        get() = (value shr 32).toInt()

    /**
     * Matches compare the whole packed value, so both id and count must agree.
     */
    override fun toString(): String = when (this) {
        Rgb -> "Rgb"
        Xyz -> "Xyz"
        Lab -> "Lab"
        Cmyk -> "Cmyk"
        else -> "Unknown"
    }

    companion object {
        val Rgb = of(0, 3)
        val Xyz = of(1, 3)
        val Lab = of(2, 3)
        val Cmyk = of(3, 4)

        // The id sits in the low 32 bits, the component count in the high 32 bits.
        private fun of(id: Int, components: Int) =
            ColorSpace2((id.toLong() and 0xffff_ffffL) or (components.toLong() shl 32))
    }
}
