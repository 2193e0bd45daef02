package unnamed

/**
 * Creates a one-dimensional vector holding [f].
 */
fun vectorOf(f: Float): Vector1D = Vector1D(f)

/**
 * Create a copy of an [Value]'s data
 *
 * The vector returned by this is of the same dimensionality as `this`.
 *
 * @return The copy of the source vector
 */
fun <V : Value> V.copyOf(): V {
    val newVector = cloneVector()
    // The copy's size drives the loop, so this vector needs at least that many elements.
    for (i in 0 until newVector.size){
        newVector.set(i, this[i])
    }
    return newVector
}

/**
 * Copies all of the data from the [source] vector into this vector.
 *
 * This will override the existing data in `this` vector.
 *
 * @param source The vector to copy the data from.
 */
fun <V : Value> V.copyFrom(source: V) {
    // The source needs at least this.size elements.
    for (i in 0 until this.size){
        this.set(i, source[i])
    }
}

/**
 * Create a new [Value] of the same dimension as `this`
 */
@Suppress("UNCHECKED_CAST")
fun <V : Value> V.cloneVector(): V = newInstance() as V
