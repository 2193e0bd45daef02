/*
 * Receives RecyclerView item moves between adapter positions, and the selection and clearing of a
 * view holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHandler {
    void onItemMove(int adapterPosition, int targetPosition);

    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
