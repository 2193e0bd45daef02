/*
 * Declares the hooks a touch helper calls on a RecyclerView item view: selection, reset, and
 * drawing under and over items with the current dx/dy offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUi {

    void clearView(View view);

    void onSelected(View view);

    void onDraw(Canvas c, RecyclerView recyclerView, View view, float dx, float dy,
                              int actionState, boolean isCurrentlyActive);

    void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dx,
                                  float dy, int actionState, boolean isCurrentlyActive);
}
