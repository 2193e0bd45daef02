package unnamed;

/**
 * A GestureDelegate that handles every notification as a state change of the recognizer.
 */
public interface GestureListener extends GestureDelegate {

    void onGestureStateChanged(GestureRecognizer gestureRecognizer);

    @Override
    default void onGesture(GestureRecognizer gestureRecognizer) {
        onGestureStateChanged(gestureRecognizer);
    }
}
