/*
 * Finds the grapheme boundary after or before a cursor with a new BreakIterator per call,
 * returning BreakIterator.DONE when none exists.
 */
package unnamed

import java.text.BreakIterator

fun String.nextGraphemeBoundary(cursor: Int): Int {
    return BreakIterator.getCharacterInstance()
        .apply { setText(this@nextGraphemeBoundary) }
        .following(cursor)
}

fun String.previousGraphemeBoundary(cursor: Int): Int {
    return BreakIterator.getCharacterInstance()
        .apply { setText(this@previousGraphemeBoundary) }
        .preceding(cursor)
}
