/*
 * Generic callback receiving one value of type T and returning nothing.
 */
package unnamed;

public interface Consumer<T> {

    void accept(T t);
}
