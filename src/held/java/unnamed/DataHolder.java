/*
 * A class whose only constructor takes a session and ignores it.
 */
package unnamed;

public class DataHolder {
    public DataHolder(SessionBase session) {
    }
}
