package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.seltevio.files.ui.filesmodel.FileItem;
import com.seltevio.files.ui.filesmodel.FilesBrowser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Runs a files drag over the files screen's root view: it holds the places a drop can land on,
 * the shadow drawn under the finger, and the listeners told when the drag moves and ends.
 * It is the screen's drag host. While a drag runs, the activity hands it every touch event.
 */
public class DragController implements DragHost, SelectionModel, TransferOperation {

    public final FilesBrowser browser;
    public final ViewGroup rootView;
    public final List<DragTarget> targets = new ArrayList<>();
    public final List<Listener> listeners = new ArrayList<>();
    public DragShadow shadow;

    /** The drag in progress; null while there is none. */
    public DragInfo dragInfo;
    /** The target under the finger, if any. */
    public DragTarget currentTarget;
    /** Where the finger holds the shadow, measured from the shadow's top-left corner. */
    public final Point touchPoint = new Point();

    public DragController(FilesBrowser browser, ViewGroup rootView) {
        this.browser = browser;
        this.rootView = rootView;
    }

    public void setShadow(DragShadow shadow) {
        this.shadow = shadow;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void addDropTarget(DragTarget target) {
        targets.add(target);
    }

    public void removeDropTarget(DragTarget target) {
        targets.remove(target);
        if (currentTarget == target) {
            currentTarget = null;
        }
    }

    public boolean isDragging() {
        return dragInfo != null;
    }

    @Override
    public Set<FileItem> getSelectedItems() {
        return dragInfo == null ? null : dragInfo.getSourceItem();
    }

    @Override
    public Set<FileItem> getSourceItem() {
        return getSelectedItems();
    }

    @Override
    public void setMode(DragOverlay.DragMode mode) {
        shadow.setMode(mode);
    }

    /**
     * Starts dragging the items: the shadow, of the given size, is shown with the finger at
     * touchPoint inside it, the finger being at shadowPoint on the screen.
     */
    public void startDrag(Set<FileItem> items, Point shadowPoint, Point touchPoint, Point size) {
        dragInfo = new DragInfo(items);
        this.touchPoint.set(touchPoint.x, touchPoint.y);
        View shadowView = shadow.getOverlayView();
        rootView.addView(shadowView, new ViewGroup.LayoutParams(size.x, size.y));
        // The shadow shows the new items even when the mode is the one of the last drag.
        shadow.currentMode = null;
        shadow.setMode(DragOverlay.DragMode.MOVE_BLOCKED);
        moveTo(shadowPoint.x, shadowPoint.y);
    }

    /** Takes a touch event while a drag runs: a move drags, a lift drops, a cancel ends it. */
    public boolean handleTouchEvent(MotionEvent event) {
        if (dragInfo == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                moveTo(event.getRawX(), event.getRawY());
                if (currentTarget != null) {
                    currentTarget.onDragStart(dragInfo);
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            default:
                moveTo(event.getRawX(), event.getRawY());
                break;
        }
        return true;
    }

    /** The content under a still finger moved (the list scrolled), so the drag looks again. */
    public void updateDragLocation(MotionEvent event) {
        if (dragInfo != null) {
            moveTo(event.getRawX(), event.getRawY());
        }
    }

    /** x and y are on the screen. */
    public final void moveTo(float x, float y) {
        View shadowView = shadow.getOverlayView();
        shadowView.setTranslationX(x - touchPoint.x);
        shadowView.setTranslationY(y - touchPoint.y);

        // Of the targets under the finger, the one with the lowest weight takes the drag.
        DragTarget target = null;
        for (DragTarget candidate : targets) {
            Rect bounds = candidate.getBounds();
            if (bounds.contains((int) x, (int) y)
                    && (target == null || candidate.getWeight() < target.getWeight())) {
                target = candidate;
            }
        }
        // A target holding others (a list and its rows) hands the drag to the one under the finger.
        if (target instanceof DropTarget) {
            target = ((DropTarget) target).findTarget((int) x, (int) y);
        }
        if (target != currentTarget) {
            if (currentTarget != null) {
                currentTarget.onDragExit(dragInfo);
            }
            currentTarget = target;
            if (target != null) {
                target.onDragEnter(dragInfo);
            }
        }
        for (Listener listener : listeners) {
            listener.onDragMove(dragInfo);
        }
    }

    public final void endDrag() {
        DragInfo info = dragInfo;
        if (currentTarget != null) {
            currentTarget.onDragExit(info);
            currentTarget = null;
        }
        rootView.removeView(shadow.getOverlayView());
        dragInfo = null;
        for (Listener listener : listeners) {
            listener.onDragEnd(info);
        }
    }
}
