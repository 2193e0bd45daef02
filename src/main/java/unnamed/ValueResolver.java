/*
 * Maps an integer in four separate ways and exposes one value object.
 */
package unnamed;

public interface ValueResolver {
    public int mapPosition(int foo);
    public int mapIndex(int bar);
    public int mapOffset(int baz);
    public int mapValue(int bee);
    public Object getValue();
}
