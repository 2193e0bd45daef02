package unnamed;

/**
 * Where a request executor runs its blocking sends.
 */
public interface Executor extends java.util.concurrent.Executor {
}
