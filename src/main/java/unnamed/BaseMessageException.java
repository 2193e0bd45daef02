package unnamed;

/**
 * A failure described by its message alone.
 */
public class BaseMessageException extends Exception {
    public BaseMessageException(String message) {
        super(message);
    }
}
