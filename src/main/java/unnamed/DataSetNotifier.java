package unnamed;

import android.database.DataSetObserver;

public class DataSetNotifier extends ListenerList<DataSetObserver> {
    public void notifyChanged() {
        // Sends the change to every observer returned by getObservers.
        for (DataSetObserver observer : getObservers()) {
            observer.onChanged();
        }
    }

    public void notifyInvalidated() {
        for (DataSetObserver observer : getObservers()) {
            observer.onInvalidated();
        }
    }
}
