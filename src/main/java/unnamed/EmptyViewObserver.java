package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.common.ui.recyclerview.EmptyRecyclerView;

/**
 * Refreshes the empty view of recyclerView each time onChanged is called.
 */
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerView recyclerView;

    public EmptyViewObserver(EmptyRecyclerView emptyRecyclerView) {
        this.recyclerView = emptyRecyclerView;
    }

    @Override
    public void onChanged() {
        this.recyclerView.updateEmptyView();
    }
}
