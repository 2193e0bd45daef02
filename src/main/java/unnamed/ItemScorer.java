/*
 * Computes an int priority with the help of a supplied IntCombiner.
 */
package unnamed;

public interface ItemScorer {
  int computePriority(IntCombiner intCombiner);
}
