package unnamed

import kotlin.jvm.JvmInline

/**
 * Two [DpValue]s packed into one [Long]: [first] in the high 32 bits, [second] in the low 32 bits.
 */
@JvmInline
value class FloatPair(private val packedValue: Long) {

    /**
     * The high 32 bits are reinterpreted as float bits, not converted numerically.
     */
    val first: DpValue
        get() = DpValue(Float.fromBits((packedValue shr 32).toInt()))

    /**
     * The mask keeps only the low 32 bits.
     */
    val second: DpValue
        get() = DpValue(Float.fromBits((packedValue and 0xffffffffL).toInt()))

    override fun toString(): String = "($first, $second)"

    companion object {
        /**
         * Zero value of the [FloatPair].
         */
        val ZeroValue = PackedFloats.packFloats(DpValue(0f), DpValue(0f))
    }

}
