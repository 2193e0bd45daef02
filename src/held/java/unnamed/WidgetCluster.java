/*
 * Groups layout widgets for one orientation and measures them by solving their constraints in an
 * EquationSystem. Each cluster takes a fresh id from a static counter. Widgets join through
 * addWidget, and linkTo copies this cluster's widgets into another cluster and records that
 * cluster's id in linkedId. measure clears the system, adds the parent container and the widgets,
 * solves, and returns the container's width or height.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetCluster {
  /**
   * Shared by every instance and not synchronized. Each constructor call takes the current value
   * and then advances it, so ids run 0, 1, 2 in creation order.
   */
  public static int idCounter = 0;
  public ArrayList<LayoutWidget> widgets;
  public int id = -1;
  public int orientation = 0;
  static final int HORIZONTAL = 0;
  static final int VERTICAL = 1;
  static final int BOTH = 2;
  /**
   * Filled afresh by each measureWidgets call with one entry per measured widget, in list order.
   */
  public ArrayList<MeasureEntry> measures = null;
  public int linkedId = -1;
  public class MeasureEntry {
    public MeasureEntry(LayoutWidget w, EquationSystem system, int orientation) {
      new WeakReference<LayoutWidget>(w);
      system.getVariable(w.left);
      system.getVariable(w.top);
      system.getVariable(w.right);
      system.getVariable(w.bottom);
      system.getVariable(w.baseline);
    }
  }

  public boolean addWidget(LayoutWidget widget) {
    // contains uses equals in a linear scan, so a widget already present is not added twice and
    // the call returns false.
    if (widgets.contains(widget)) {
      return false;
    }
    widgets.add(widget);
    return true;
  }
  public WidgetCluster(int orientation) {
    widgets = new ArrayList<LayoutWidget>();
    id = idCounter++;
    this.orientation = orientation;
  }

  public int getId() {
    return id;
  }

  public int getOrientation() {
    return orientation;
  }

  public void setFlag(boolean flag) {
  }

  public final String orientationName() {
    if (orientation == HORIZONTAL) {
      return "Horizontal";
    } else if (orientation == VERTICAL) {
      return "Vertical";
    } else if (orientation == BOTH) {
      return "Both";
    }
    return "Unknown";
  }

  @Override
  public String toString() {
    String s = orientationName() + " [" + id + "] <";
    for (LayoutWidget widget : widgets) {
      s += " "+widget.getDebugName();
    }
    s += " >";
    return s;
  }

  public int measure(EquationSystem system, int orientation) {
    if (widgets.size() == 0) {
      return 0;
    }
    return measureWidgets(system, widgets, orientation);
  }

  public void setOrientation(int mOrientation) {
    orientation = mOrientation;
  }

  /**
   * Acts only when linkedId is set and the cluster still holds widgets. In that case it links into
   * every cluster in groups with that id, using this cluster's own orientation. A cluster with no
   * widgets is dropped from groups instead.
   */
  public void mergeInto(ArrayList<WidgetCluster> groups) {
    int numWidgets = widgets.size();
    if (linkedId != -1 && numWidgets > 0) {
      for (int i = 0; i < groups.size(); i++) {
        WidgetCluster g = groups.get(i);
        if (linkedId == g.id) {
          linkTo(orientation, g);
        }
      }
    }
    if (numWidgets == 0) {
      groups.remove(this);
    }
  }

  /**
   * Any orientation other than HORIZONTAL, including BOTH, writes verticalGroup. Widgets also stay
   * in this cluster's list, and the target's addWidget skips any it already holds.
   */
  public void linkTo(int orientation, WidgetCluster group) {
    for (LayoutWidget widget : widgets) {
      group.addWidget(widget);
      if (orientation == HORIZONTAL) {
        widget.horizontalGroup = group.getId();
      }
      else {
        widget.verticalGroup = group.getId();
      }
    }
    linkedId = group.id;
  }

  /**
   * Needs a non-empty list whose first widget has a ConstraintContainer parent. An empty list
   * throws IndexOutOfBoundsException, and another parent type throws ClassCastException. measure
   * guards only the empty case.
   */
  public final int measureWidgets(EquationSystem system, ArrayList<LayoutWidget> widgets, int orientation) {
    int left, right, top, bottom;
    ConstraintContainer container = (ConstraintContainer) widgets.get(0).getParent();

    // Clearing first keeps variables from an earlier measurement out of this solve. The system is
    // cleared again before returning, so results must be read out before that.
    system.reset();
    container.addToSolver(system, false);

    for (int i = 0; i < widgets.size(); i++) {
      LayoutWidget widget = widgets.get(i);
      widget.addToSolver(system, false);
    }

    // The literals 0 and 1 match HORIZONTAL and VERTICAL. BOTH applies no chain at all.
    if (orientation == 0 && container.horizontalChainsSize > 0) {
      ChainOptimizer.applyChain(container, system, widgets, HORIZONTAL);
    }

    if (orientation == 1 && container.verticalChainsSize > 0) {
      ChainOptimizer.applyChain(container, system, widgets, VERTICAL);
    }

    try {
      // A failed solve is only printed, and the code goes on to read whatever values the system
      // then holds.
      system.minimize();
    } catch (Exception e) {
      e.printStackTrace();
    }

    measures = new ArrayList<>();
    for (int i = 0; i < widgets.size(); i++) {
      LayoutWidget widget = widgets.get(i);
      MeasureEntry measure = new MeasureEntry(widget, system, orientation);
      measures.add(measure);
    }

    // For example, a solved container.left of 0 and right of 320 gives 320. Every non-horizontal
    // orientation measures height.
    if (orientation == HORIZONTAL) {
      left = system.getVariable(container.left);
      right = system.getVariable(container.right);
      system.reset();
      return right - left;
    } else {
      top = system.getVariable(container.top);
      bottom = system.getVariable(container.bottom);
      system.reset();
      return bottom - top;
    }
  }
}
