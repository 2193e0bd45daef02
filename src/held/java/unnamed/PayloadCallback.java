/*
 * Single-method callback that is handed a Payload object.
 */
package unnamed;

public interface PayloadCallback {
    void onPayload(Payload p);
}
