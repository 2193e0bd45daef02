package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A {@link CoordinatorLayout.Behavior} that lays out its view and then applies
 * the stored offsets to it.
 *
 * @param <V> The View type that this Behavior operates on.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

  public ViewOffsetHelper offsetHelper;
  public int tempTopBottomOffset = 0;
  public int tempLeftRightOffset = 0;

  public ViewOffsetBehavior() {}

  public ViewOffsetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Order matters: lay out first, then record that position, then reapply offsets relative to it.
   */
  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    // First let the parent lay it out
    layoutChild(parent, child, layoutDirection);
    // Create the helper, if needed
    if (offsetHelper == null) {
      offsetHelper = new ViewOffsetHelper(child);
    }
    // Now offset it
    offsetHelper.recordLayoutPosition();
    offsetHelper.applyOffsets();
    // Zero doubles as "nothing pending", so a pending offset of 0 is never applied. Each pending
    // offset is applied once, then cleared.
    if (tempTopBottomOffset != 0) {
      offsetHelper.setTopAndBottomOffset(tempTopBottomOffset);
      tempTopBottomOffset = 0;
    }
    if (tempLeftRightOffset != 0) {
      offsetHelper.setLeftAndRightOffset(tempLeftRightOffset);
      tempLeftRightOffset = 0;
    }
    return true;
  }

  public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    parent.I(child, layoutDirection);
  }

  /**
   * Set the top and bottom offset to be applied to the child. If this is called before this
   * Behavior has been attached to a child, the offset is saved before it is applied.
   *
   * @param offset the offset in px.
   * @return true if the offset has changed
   */
  public boolean setTopAndBottomOffset(int offset) {
    // Before the first layout the offset is only stored, and false is returned even when it
    // differs.
    if (offsetHelper != null) {
      return offsetHelper.setTopAndBottomOffset(offset);
    } else {
      tempTopBottomOffset = offset;
    }
    return false;
  }

  /**
   * Returns the current top and bottom offset, or 0 if no child has been laid out yet.
   */
  public int getTopAndBottomOffset() {
    return (offsetHelper != null) ? offsetHelper.getTopAndBottomOffset() : 0;
  }

}
