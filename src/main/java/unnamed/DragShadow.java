package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The shadow drawn under the finger while files are dragged: the drag overlay (mode icon, name or
 * count, size, thumbnails) in the inflated shadow view, over the files screen's root view,
 * showing the files that the controller drags.
 */
public class DragShadow extends DragOverlay {

    public DragShadow(Context context, ViewGroup rootView, View shadowView,
                      DragController controller, FilesDragImageProvider imageProvider) {
        super(context, rootView, shadowView, controller, imageProvider);
    }
}
