package unnamed;

/**
 * What the drag host hands to targets and callbacks with each drag event: the drag in progress.
 * The files screen only passes it on to its listeners.
 */
public final class DragInfo {
}
