package unnamed

/**
 * Picks the font of a list that best matches a requested weight and style.
 */
open class FontMatcher {

    /**
     * Returns the best matched font contained in the [fontFamily].
     *
     * @param fontFamily The font family that contains the candidates.
     * @param fontWeight The desired font weight.
     * @param fontStyle The desired font style.
     */
    open fun matchFont(
        fontFamily: FontFamilySpec,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
    ): Font {
        // Delegates to findBestMatch with every font of the family as a candidate.
        return findBestMatch(fontFamily.fonts, fontWeight, fontStyle)
    }

    open fun findBestMatch(
        fontList: Iterable<Font>,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
    ): Font {
        /*
         * Match priority:
         * 1. exact match
         * 2. If desired weight is < 400, look in lighter weights
         *        If not found, look in heavier weights
         * 3. If desired weight is > 500, look in heavier weights
         *        If not found, look in lighter weights
         * 4. If desired weight is >= 400 && <=500, look in weights up to 500, then lighter, then
         *      heavier than 500
         */

        // 1. exact match
        val exactMatch = fontList.filter { it.weight == fontWeight && it.style == fontStyle }
        // With several exact matches, the first one in the list's iteration order wins.
        if (exactMatch.isNotEmpty()) {
            return exactMatch[0]
        }

        // If not exact match, restrict to the fonts of the requested style if there are any.
        val styleMatches = fontList.filter { it.style == fontStyle }
        // When no font has the requested style, the style is dropped and all fonts compete on
        // weight alone.
        val preferredFontFace = if (styleMatches.isNotEmpty()) styleMatches else fontList

        // Each branch's fallbacks together cover every weight, so a non-empty list always yields a
        // font.
        val result = if (fontWeight < FontWeight.Normal) {
            preferredFontFace.filter {
                it.weight <= fontWeight
            }.maxByOrNull { it.weight }
                ?: preferredFontFace.filter {
                    it.weight > fontWeight
                }.minByOrNull { it.weight }
        } else if (fontWeight > FontWeight.Medium) {
            preferredFontFace.filter {
                it.weight >= fontWeight
            }.minByOrNull { it.weight }
                ?: preferredFontFace.filter {
                    it.weight < fontWeight
                }.maxByOrNull { it.weight }
        } else {
            // Example: a request for 450 with fonts at 300, 500 and 700 picks 500 before trying
            // the lighter 300.
            preferredFontFace.filter {
                it.weight >= fontWeight && it.weight <= FontWeight.Medium
            }.minByOrNull { it.weight }
                ?: preferredFontFace.filter {
                    it.weight < fontWeight
                }.maxByOrNull { it.weight }
                ?: preferredFontFace.filter {
                    it.weight > FontWeight.Medium
                }.minByOrNull { it.weight }
        }

        // Reached only when fontList is empty.
        return result ?: throw IllegalStateException("Cannot match any font")
    }
}
