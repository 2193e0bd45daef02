/*
 * Stand-in for the Microsoft account sign-in library that OneDrive sign-in uses, which no registry serves:
 * the library's logger.
 */
package unnamed;

public interface AuthHandler {
    void setLevel(LogLevel level);

    void logDebug(String message);

    void logError(String message, Throwable error);
}
