package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Overrides the two value setters without changing them.
 */
public class ObservableLiveData<T> extends LiveData<T> {
    public ObservableLiveData() {
        super();
    }

    @Override
    public void l(T value) {
        super.l(value);
    }

    @Override
    public void n(T value) {
        super.n(value);
    }
}
