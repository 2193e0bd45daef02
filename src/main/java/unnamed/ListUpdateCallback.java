/*
 * Receives list change notifications as position ranges, moves, and changes that carry a payload.
 */
package unnamed;

public interface ListUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onChanged(int position, int count, Object payload);

    void onMoved(int fromPosition, int toPosition);
}
