/*
 * Single-method interface mapping one Value to another Value.
 */
package unnamed;

public interface Transformer {

     Value transform(Value value);
}
