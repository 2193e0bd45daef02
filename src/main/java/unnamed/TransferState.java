package unnamed;

/**
 * What dropping the dragged files would do where the finger is: move or copy them, or the blocked
 * form of either when the drop is refused there.
 */
public final class TransferState {

  public enum Mode {
    MOVE,
    COPY,
    MOVE_BLOCKED,
    COPY_BLOCKED
  }
}
