/*
 * LiveData subclass whose overrides make the protected setValue and postValue public, so outside
 * code can push values directly.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableLiveData<T> extends LiveData<T> {
    public ObservableLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
