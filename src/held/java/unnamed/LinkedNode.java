package unnamed;

/**
 * A node in a singly linked chain that carries an integer value.
 */
public abstract class LinkedNode {
  public LinkedNode next;

  public abstract void attach(LinkedNode other);

  /**
   * Each node starts with the id of the snapshot that is current when it is created. setValue may
   * replace it later.
   */
  public int value =
      Snapshots.current().getId();

  public final LinkedNode getNext() {
    return next;
  }

  public final int getValue() {
    return value;
  }

  public final void setNext(LinkedNode next) {
    this.next = next;
  }

  public final void setValue(int value) {
    this.value = value;
  }

  public abstract LinkedNode copy();
}
