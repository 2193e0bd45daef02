/*
 * Sealed holder for a two-argument Int function, visible within the module.
 */
package unnamed

internal sealed class IntCombiner constructor (internal val combiner: (Int, Int) -> Int) {
    companion object
}
