/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * a failed sign-in and its error code.
 */
package unnamed;

public class AuthException extends Exception {
    private final AuthErrorCode errorCode;

    public AuthException(String message, AuthErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public boolean hasErrorCode(AuthErrorCode code) {
        return errorCode == code;
    }
}
