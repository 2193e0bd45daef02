/*
 * Holds no state; its constructor takes a SessionBase and ignores it.
 */
package unnamed;

public class CompatCore {
    public CompatCore(SessionBase base) {}
}
