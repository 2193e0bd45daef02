package unnamed;

/** How touches reach the remote computer (DesktopSettings.InputMode on this side; NONE before any). */
public enum InputMode {
    NONE,
    TOUCH,
    POINTER,
    DUMBO_MOUSE
}
