package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop target as the drag controller holds it: one target (a files fragment or a file row) with
 * the targets laid out inside it as children. It measures and is told as the target it wraps;
 * findTarget picks, for a point on the screen, the child under it with the lowest weight, so a
 * row is chosen over the list that holds it.
 */
public class DropTarget implements DragTarget {

    public final DragTarget target;
    public final List<DropTarget> children = new ArrayList<>();

    public DropTarget(DragTarget target) {
        this.target = target;
    }

    public void addChild(DropTarget child) {
        children.add(child);
    }

    public void removeChild(DropTarget child) {
        children.remove(child);
    }

    /** The innermost target under the point (screen coordinates); this target's own when no child holds it. */
    public DragTarget findTarget(int x, int y) {
        DropTarget found = null;
        for (DropTarget child : children) {
            if (child.getBounds().contains(x, y) && (found == null || child.getWeight() < found.getWeight())) {
                found = child;
            }
        }
        return found != null ? found.findTarget(x, y) : target;
    }

    @Override
    public Rect getBounds() {
        return target.getBounds();
    }

    @Override
    public int getWeight() {
        return target.getWeight();
    }

    /** Every target inside is told that a drag began, as the drag host tells every target. */
    @Override
    public void onDragStart(DragInfo dragInfo) {
        target.onDragStart(dragInfo);
        for (DropTarget child : children) {
            child.onDragStart(dragInfo);
        }
    }

    @Override
    public void onDragEnter(DragInfo dragInfo) {
        target.onDragEnter(dragInfo);
    }

    @Override
    public void onDragExit(DragInfo dragInfo) {
        target.onDragExit(dragInfo);
    }
}
