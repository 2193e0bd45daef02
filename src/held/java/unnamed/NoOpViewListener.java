/*
 * Implements both ViewCallback methods with empty bodies, so every event is ignored.
 */
package unnamed;

import android.view.View;

public class NoOpViewListener implements ViewCallback {
    @Override
    public void onViewAttached(View v) {

    }

    @Override
    public void onViewUpdated(View v) {

    }
}
