/*
 * Declares a class built from a SessionBase; it holds no fields.
 */
package unnamed;

public class SessionWrapper {

    public SessionWrapper(SessionBase sess) {
    }
}
