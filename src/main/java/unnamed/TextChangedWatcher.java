package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for listeners that only need onTextChanged.
 */
public abstract class TextChangedWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
