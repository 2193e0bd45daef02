package unnamed

/**
 * A span object together with the text range it covers.
 *
 * @property span The span object
 * @property start Start position in source text
 * @property end End position in source text
 */
data class SpanRange(
    val span: Any,
    val start: Int,
    val end: Int
)
