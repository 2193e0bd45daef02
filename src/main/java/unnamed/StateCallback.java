/*
 * Callback interface whose one method receives an update as a Message2.
 */
package unnamed;

public interface StateCallback {
    void onUpdate(Message2 message);
}
