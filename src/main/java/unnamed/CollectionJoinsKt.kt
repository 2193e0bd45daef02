/*
 * List helpers that join elements into an Appendable or a String, with optional prefix, postfix,
 * element limit and truncation marker, plus a sized HashSet copy.
 */
package unnamed

fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // Order matters: transform wins, a Char is appended as a character, and a null element
        // matches CharSequence?, which Appendable writes as "null".
        element is Char -> append(element)
        element is CharSequence? -> append(element)
        else -> append(element.toString())
    }
}

fun <T, A : Appendable> List<T>.joinTo(
    buffer: A,
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null,
): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        // The separator is written before the limit check, so the truncation marker follows a
        // separator; for [a, b, c] with limit 2 the result is "a, b, ...".
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            buffer.appendElement(element, transform)
        } else break
    }
    // A negative limit disables truncation; an empty list leaves count at 0, so no marker is
    // added.
    if (limit in 0..<count) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null,
): String = joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()

/**
 * The set is pre-sized to the list size, and duplicate elements collapse to one entry.
 */
fun <T> List<T>.toHashSet(): Set<T> {
    val set = HashSet<T>(size)
    for (index in indices) {
        set.add(get(index))
    }
    return set
}
