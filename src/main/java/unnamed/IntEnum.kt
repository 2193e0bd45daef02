package unnamed

/**
 * Inline wrapper around an [Int] constant.
 */
@JvmInline
internal value class IntEnum private constructor(private val value: Int) {

  companion object {
    /**
     * Only these three values exist, because the constructor is private.
     */
    val Zero = IntEnum(0)
    val One = IntEnum(1)
    val Three = IntEnum(3)
  }
}
