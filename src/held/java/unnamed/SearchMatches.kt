/*
 * Hands out the stored match locations one per call, turning each into a SearchMatch. Past the end
 * it restarts at loopStart when that is non-negative, otherwise it returns null.
 */
package unnamed

class SearchMatches(
    val text: String?,
    val query: String?,
    val length: Int,
    private val locations: List<LocationEntry>,
    private val loopStart: Int,
    val highlights: List<Highlight>?,
    val isWrapAround: Boolean
) {
    /**
     * Index of the next location; it persists across calls. With three locations and loopStart 1,
     * the fourth call resets it to 1 and returns location 1.
     */
    private var position = 0

    fun next(): SearchMatch? {
        if (this.position >= this.locations.size) {
            val loop = this.loopStart
            if (loop >= 0) {
                this.position = loop
            }
        }

        if (this.position >= this.locations.size) {
            return null as SearchMatch?
        } else {
            val location = this.locations[this.position++]
            // Missing start, end or page values become -1.
            val start = location.start ?: -1
            val end = location.end ?: -1
            val page = location.page ?: -1
            return SearchMatch(start, end, page, this.query, this.length)
        }
    }
}
