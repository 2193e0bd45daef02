package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Item views that left a CollectionView's visible area, kept by view type (their layout
 * parameters tell it) to be bound to other items of that type.
 */
public final class ViewRecycler {
    private final List<List<View>> views = new ArrayList<>();

    public void setViewTypeCount(int count) {
        views.clear();
        for (int i = 0; i < count; i++) {
            views.add(new ArrayList<View>());
        }
    }

    public void recycle(View view) {
        int type = ((CollectionItemLayout.LayoutParams) view.getLayoutParams()).viewType;
        if (type >= 0 && type < views.size()) {
            views.get(type).add(view);
        }
    }

    /** A kept view of that type, taken out of the recycler, or null. */
    public View getRecycledView(int viewType) {
        if (viewType < 0 || viewType >= views.size() || views.get(viewType).isEmpty()) {
            return null;
        }
        List<View> kept = views.get(viewType);
        return kept.remove(kept.size() - 1);
    }

    /** Drops the kept views. */
    public void clear() {
        for (List<View> kept : views) {
            kept.clear();
        }
    }

    /** Drops the kept views and the view types (the view has no data source any more). */
    public void dispose() {
        views.clear();
    }
}
