/*
 * Keeps a string plus one editable window (a CharSegment) that replaces the original characters
 * from gapOffset up to gapLength. Reads and edits are served by mapping indexes around that
 * window. An edit inside the window goes straight to the segment. Any other edit flattens
 * everything back into text and opens a fresh window around the new edit.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class SplitText(var text: String) {

    private var segment: CharSegment? = null
    /**
     * Both stay NULL_OFFSET whenever segment is null. Otherwise gapLength is an end index into
     * text, not a length.
     */
    private var gapOffset: Int = NULL_OFFSET
    private var gapLength: Int = NULL_OFFSET

    val length: Int
        get() {
            val segment = segment
            return if (segment == null) {
                text.length
            } else {
                // The replaced span of text is removed and the segment's content is added in its
                // place.
                text.length - (gapLength - gapOffset) + segment.length
            }
        }

    fun charAt(index: Int): Char {
        val segment = segment
        return if (segment == null) {
            text[index]
        } else {
            when {
                index < gapOffset -> text[index]
                // Indexes past the window shift back by the segment's length minus the span it
                // replaced.
                index < gapOffset + segment.length -> segment[index - gapOffset]
                else -> text[index - (gapOffset + segment.length - gapLength)]
            }
        }
    }

    fun replaceRange(start: Int, end: Int, text: String) {
        val segment = segment
        if (segment == null) {
            val btsSize = 128
            // Each context below is capped at 64, so new text plus both contexts always fits in
            // the at least text.length + 128 chars allocated.
            val segLength = max(255, text.length + btsSize)

            val buff = CharArray(segLength)
            val firstContext = min(start, 64)
            // Example: start=10, end=12, old length 100 gives firstContext=10 and lastContext=64.
            val lastContext = min(this.text.length - end, 64)

            this.text.copyRange(buff, 0, start - firstContext, start)
            this.text.copyRange(buff, segLength - lastContext, end, end + lastContext)

            text.copyInto(buff, firstContext)
            this.segment = CharSegment(buff, firstContext + text.length,
                    segLength - lastContext)
            gapOffset = start - firstContext
            // Continuing the example, the window covers text[0,76), and segLength is
            // max(255,130)=255.
            gapLength = end + lastContext
        } else {
            val segStart = start - gapOffset
            val segEnd = end - gapOffset

            // The edit must fall wholly within the segment's current content.
            if (segStart >= 0 && segEnd <= segment.length) {
                segment.replaceRange(segStart, segEnd, text)
            } else {
                // Flattening leaves segment null, so the recursive call takes the first branch and
                // ends.
                this.text = toString()
                this.segment = null
                gapOffset = NULL_OFFSET
                gapLength = NULL_OFFSET
                replaceRange(start, end, text)
            }
        }
    }

    override fun toString(): String {
        val segment = segment
        return when {
            segment == null -> text
            else -> buildString {
                append(text, 0, gapOffset)
                segment.appendTo(this)
                append(text, gapLength, text.length)
            }
        }
    }

    companion object {
        private const val NULL_OFFSET = -1
    }
}
