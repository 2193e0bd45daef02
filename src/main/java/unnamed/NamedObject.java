/*
 * Base class whose toString gives only the runtime class's simple name.
 */
package unnamed;

public class NamedObject {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
