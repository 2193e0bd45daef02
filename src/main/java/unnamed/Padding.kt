/*
 * Holds four integer insets, with helpers that split them into horizontal and vertical Size pairs
 * or combine them into ScreenSize offsets and totals.
 */
package unnamed

data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    /**
     * Each Size's start becomes left or top, and its end becomes right or bottom.
     */
    constructor(xPadding: Size, yPadding: Size) : this(xPadding.start, yPadding.start, xPadding.end, yPadding.end)

    fun getTopLeft(): ScreenSize {
        return ScreenSize(left, top)
    }

    fun getSize(): ScreenSize {
        // Example: left 4, right 6, top 1 and bottom 2 give a total of 10 by 3.
        return ScreenSize(left + right, top + bottom)
    }

    val horizontal: Size
        get() = Size(left, right)

    val vertical: Size
        get() = Size(top, bottom)

    companion object {
        val Zero = Padding(0, 0, 0, 0)
    }
}
