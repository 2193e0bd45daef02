package unnamed

/**
 * How a layout node that has a base joins its children with the base's: its own before them,
 * after them, or in place of them. A layout file gives it as the merge attribute, by index.
 */
enum class ListPosition {
    PREPEND,
    APPEND,
    REPLACE;

    companion object {
        @JvmStatic
        fun all(): Map<Int, ListPosition> = values().associateBy { it.ordinal }
    }
}
