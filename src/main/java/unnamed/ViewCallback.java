/*
 * Three hooks, each receiving the view that was detached, attached or updated.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
    void onViewDetached(View v);
    void onViewAttached(View v);
    void onViewUpdated(View v);
}
