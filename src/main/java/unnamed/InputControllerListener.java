package unnamed;

/** What InputController tells the desktop screen. */
public interface InputControllerListener {
    /** The input handler is attached to the desktop view. */
    void onInputReady();

    /** The input mode changed; animate is true for a temporary switch that is not saved. */
    void onInputModeChanged(boolean animate);

    /** The remote keyboard was closed by a gesture. */
    void onInputClosed();
}
