package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * The items that a CollectionView shows: how many there are, each one's view type, and the views
 * that show them (made per type, bound per item). Observers hear when the items change.
 */
public interface DataSource {
    int getCount();

    int getViewTypeCount();

    int getItemViewType(int index);

    View createView(int viewType, ViewGroup parent);

    void bindView(int index, View view);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
