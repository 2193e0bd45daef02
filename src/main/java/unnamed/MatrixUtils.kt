/*
 * Checks whether the first 16 floats form a 4×4 identity matrix, comparing each value exactly.
 */
package unnamed

fun FloatArray.isIdentity(): Boolean {
    var y = 0

    while (y < 4) {
        var x = 0

        while (x < 4) {
            val expected = if (x == y) 1.0f else 0.0f
            if (this[y * 4 + x] != expected) return false
            x++
        }
        y++
    }
    return true
}
