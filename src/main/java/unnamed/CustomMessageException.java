/*
 * Exception that carries only a caller-supplied message, passed unchanged to BaseMessageException.
 */
package unnamed;

public class CustomMessageException extends BaseMessageException {

    public static final long serialVersionUID = 1L;

    public CustomMessageException(String message) {
        super(message);
    }
}
