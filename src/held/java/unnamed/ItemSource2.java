/*
 * Returns the Item found at a given position in an ordered source.
 */
package unnamed;

public interface ItemSource2 {
    Item get(int position);
}
