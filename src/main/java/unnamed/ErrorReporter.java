package unnamed;

/**
 * Reports an unexpected failure that the app goes on after.
 */
public interface ErrorReporter {
    void report(String message, Throwable error);
}
