/*
 * Checked exception built with no detail, with a message, or around a wrapped cause.
 */
package unnamed;

public final class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(String str) {
        super(str);
    }

    public RequestException(Throwable th) {
        super(th);
    }
}
