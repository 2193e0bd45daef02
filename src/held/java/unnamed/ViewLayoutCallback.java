/*
 * Nested-scroll callback that also receives a view's layout bounds, plus an extra int and an int
 * array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutCallback extends NestedScrollCallback {
    void onLayout(View v, int l, int t, int r, int b, int i, int[] values);
}
