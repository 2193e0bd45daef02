/*
 * Empty class whose constructor accepts a session base and ignores it.
 */
package unnamed;

public class ConfigHolder
{
    public ConfigHolder(SessionBase modelBase) {}
}
