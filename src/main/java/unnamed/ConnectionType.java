package unnamed;

/** What a session shows: a whole desktop, or one application of it. */
public enum ConnectionType {
    DESKTOP,
    APPLICATION
}
