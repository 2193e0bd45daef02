/*
 * Receives either a nonce with its AuthResponse, or an error message.
 */
package unnamed;

public interface AuthListener {
    void onResult(String nonce, AuthResponse result);
    void onError(String msg);
}
