package unnamed

/**
 * Where a key sits in its row: with the keys at the start, in the middle or at the end. A layout
 * file gives it as the key's gravity, by index.
 */
enum class Alignment {
    START,
    MIDDLE,
    END;

    companion object {
        @JvmStatic
        fun all(): Map<Int, Alignment> = values().associateBy { it.ordinal }
    }
}
