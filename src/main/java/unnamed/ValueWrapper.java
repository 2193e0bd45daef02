/*
 * Base for wrappers whose string form is their value's toString.
 */
package unnamed;

public abstract class ValueWrapper {
    public abstract Object getValue();

    @Override
    public String toString() {
        return getValue().toString();
    }
}
