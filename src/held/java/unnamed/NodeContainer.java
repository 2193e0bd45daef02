/*
 * Widget that keeps child widgets in a list and forwards its r0 and u0 calls: r0 empties the list
 * before the widget's own r0, and u0 runs on itself and then on each child, recursing into nested
 * containers.
 */
package unnamed;

import java.util.ArrayList;

public class NodeContainer extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public void addChild(ConstraintWidget widget) {
        // The widget is added before it leaves the container that L() returns, which must be a
        // NodeContainer. If that container is this one, remove drops the older entry.
        children.add(widget);
        if (widget.L() != null) {
            ((NodeContainer) widget.L()).removeChild(widget);
        }
        widget.X0(this);
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return children;
    }

    public void clearRecursively() {
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof NodeContainer) {
                ((NodeContainer) widget).clearRecursively();
            }
        }
    }

    public void removeChild(ConstraintWidget widget) {
        children.remove(widget);
        widget.r0();
    }

    public void clearChildren() {
        children.clear();
    }

    @Override
    public void r0() {
        children.clear();
        super.r0();
    }

    @Override
    public void u0(CacheHolder cacheHolder) {
        super.u0(cacheHolder);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.u0(cacheHolder);
        }
    }
}
