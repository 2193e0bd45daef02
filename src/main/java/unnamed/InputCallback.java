package unnamed;

/**
 * What an input handler asks of the screen it handles input for.
 */
public interface InputCallback {
    void switchDesktop(boolean next);

    void onThreeFingerTap();

    void onCursorVisibilityChanged();
}
