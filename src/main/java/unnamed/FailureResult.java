/*
 * Abstract base for a failure outcome that exposes the error behind it.
 */
package unnamed;

public abstract class FailureResult {

    abstract public Throwable getError();
}
