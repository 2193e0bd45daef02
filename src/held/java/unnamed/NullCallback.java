/*
 * An ApiCallback that ignores the response and always returns null.
 */
package unnamed;

public final class NullCallback implements ApiClient.ApiCallback {
    @Override
    public final Object get(StatusHolder2 response) {
        return null;
    }
}
