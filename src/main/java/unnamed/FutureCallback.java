package unnamed;

/**
 * Receives the outcome of a future: Guava's callback under the name the code gives it.
 */
public interface FutureCallback<T> extends com.google.common.util.concurrent.FutureCallback<T> {
}
