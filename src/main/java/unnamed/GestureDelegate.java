package unnamed;

/**
 * Receives a recognizer's notifications: GestureRecognizer calls onGesture for each state change
 * and for each dispatched touch event.
 */
public interface GestureDelegate {

    void onGesture(GestureRecognizer gestureRecognizer);
}
