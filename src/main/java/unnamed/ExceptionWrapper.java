/*
 * Builds an exception whose message joins both messages, e.g. "load" with cause "timeout" gives
 * "load: timeout".
 */
package unnamed;

public class ExceptionWrapper {
    public static RuntimeException wrap(String message, Throwable exception) {
        RuntimeException re = new RuntimeException(message + ": " + exception.getMessage());
        re.initCause(exception);
        return re;
    }
}
