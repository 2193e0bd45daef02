package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Measures a drop target from the view that shows it: its bounds are the view's rectangle on the
 * screen, and its weight is that rectangle's area, so where targets overlap (a file row inside the
 * list that holds it) the smaller, more specific one is taken.
 */
public abstract class BoundsDelegate {

  public final Rect bounds = new Rect();
  public final int[] location = new int[2];

  /** The view to measure; a target with no view has empty bounds. */
  public abstract View getView();

  /** Recomputed on each call, since the view can scroll or move between drag events. */
  public Rect getBounds() {
    View view = getView();
    if (view == null) {
      bounds.setEmpty();
      return bounds;
    }
    view.getLocationOnScreen(location);
    bounds.set(location[0], location[1],
        location[0] + view.getWidth(), location[1] + view.getHeight());
    return bounds;
  }

  public int getWeight() {
    Rect rect = getBounds();
    return (int) Math.min(Integer.MAX_VALUE, (long) rect.width() * rect.height());
  }
}
