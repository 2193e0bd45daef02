package unnamed;

/**
 * Lets a caller give up a request that has not finished.
 */
public interface Cancelable {
    void cancel();
}
