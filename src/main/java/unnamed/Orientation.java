package unnamed;

/**
 * Possible orientations.
 */
public enum Orientation {
    Vertical, Horizontal, Both
}
