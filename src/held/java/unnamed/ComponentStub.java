/*
 * Holds no state; its constructor accepts a SessionBase and ignores it.
 */
package unnamed;

public class ComponentStub {
    public ComponentStub(SessionBase base) {
    }
}
