package unnamed;

/**
 * One step of a files drag, as the drag controller hands it to its listeners (the shadow shown or
 * hidden) and to its targets (the finger entered, moved over or left one). The kind of step is
 * the method it is passed to; the files screen reads nothing from it.
 */
public final class DragEvent {
}
