/*
 * An IntCombiner that uses the given merger and passes null as its second constructor argument.
 */
package unnamed

class MergeAccumulator(merger: (Int, Int)->Int): IntCombiner(merger, null)
