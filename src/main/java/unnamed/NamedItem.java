/*
 * Holds only a name; the tag and options constructor arguments are not kept.
 */
package unnamed;

public class NamedItem {
    public final String name;

    public NamedItem(String name, String tag, ItemOptions options) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
