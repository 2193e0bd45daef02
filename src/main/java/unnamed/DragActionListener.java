/*
 * A drag listener that accepts drags by returning true for six actions. It toggles the view's
 * pressed state on enter and exit to show hovering, and hands drops to the subclass through
 * onDrop.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public abstract class DragActionListener implements View.OnDragListener {

    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
            case DragEvent.ACTION_DRAG_LOCATION:
            case DragEvent.ACTION_DRAG_ENDED:
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                v.setPressed(true);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                v.setPressed(false);
                return true;
            case DragEvent.ACTION_DROP:
                // Returns true after onDrop whatever onDrop does, so the drop always counts as
                // handled.
                onDrop(v, event);
                return true;
        }
        // Any other action returns false.
        return false;
    }

    public abstract void onDrop(View view, DragEvent event);
}
