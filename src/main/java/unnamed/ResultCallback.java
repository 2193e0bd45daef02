package unnamed;

/**
 * Receives the outcome of a request. The code names the success method onSuccess or onResult and
 * the failure method onFailure or onError: an implementation overrides one of each pair, and a
 * call under the other name reaches it.
 */
public interface ResultCallback<T> {
    default void onSuccess(T value) {
        onResult(value);
    }

    default void onResult(T value) {
        onSuccess(value);
    }

    default void onFailure(Throwable error) {
        onError(error);
    }

    default void onError(Throwable error) {
        onFailure(error);
    }
}
