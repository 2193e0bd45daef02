/*
 * Holds optional shared attributes; only lineNumber lacks a default, so callers must pass it, even
 * as null.
 */
package unnamed

data class CommonAttr(
    val id: String? = null,
    val base: String? = null,
    val merge: ListPosition? = null,
    val flags: AttrFlags? = null,
    val paddingTop: Int? = null,
    val paddingLeft: Int? = null,
    val paddingRight: Int? = null,
    val paddingBottom: Int? = null,
    val lineNumber: Int?
)
