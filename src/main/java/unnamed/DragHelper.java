package unnamed;

import android.app.Activity;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The drop targets shown at the top of the screen while a dashboard item is dragged: one that
 * makes a home-screen shortcut of the item (the menu item) and one that takes it off the dashboard
 * (the action). A drop on either is handed to the listener; the targets hide when the drag ends.
 */
public final class DragHelper {
    public final LinearLayout targetBar;
    public TextView shareTarget;
    public TextView removeTarget;
    public DragListener listener;

    public DragHelper(Activity activity) {
        targetBar = new LinearLayout(activity);
        targetBar.setOrientation(LinearLayout.HORIZONTAL);
        targetBar.setGravity(Gravity.CENTER);
        targetBar.setBackgroundColor(ResourceColors.getColor(activity, ColorIds.outline_color));
        targetBar.setVisibility(View.GONE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(targetBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** The target that makes a shortcut of the dropped item. */
    public void addMenuItem(int textId, int iconId) {
        if (shareTarget == null) {
            shareTarget = addTarget(textId, iconId, false);
        }
    }

    /** The target that takes the dropped item off the dashboard. */
    public void addAction(int textId, int iconId) {
        if (removeTarget == null) {
            removeTarget = addTarget(textId, iconId, true);
        }
    }

    public final TextView addTarget(int textId, int iconId, final boolean remove) {
        final TextView target = new TextView(targetBar.getContext());
        target.setText(textId);
        target.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        target.setGravity(Gravity.CENTER);
        int padding = (int) (16 * target.getResources().getDisplayMetrics().density);
        target.setPadding(padding, padding, padding, padding);
        target.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View view, DragEvent event) {
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_ENTERED:
                        target.setActivated(true);
                        return true;
                    case DragEvent.ACTION_DRAG_EXITED:
                    case DragEvent.ACTION_DRAG_ENDED:
                        target.setActivated(false);
                        return true;
                    case DragEvent.ACTION_DROP:
                        target.setActivated(false);
                        if (listener != null) {
                            if (remove) {
                                listener.onRemoveDrop(DragHelper.this, event);
                            } else {
                                listener.onAddDrop(DragHelper.this, event);
                            }
                        }
                        return true;
                    default:
                        // Accepts every drag that starts, so the target gets the drag's later events.
                        return true;
                }
            }
        });
        targetBar.addView(target, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return target;
    }

    public void setRemoveVisibility(int visibility) {
        if (removeTarget != null) {
            removeTarget.setVisibility(visibility);
        }
    }

    public void setShareVisibility(int visibility) {
        if (shareTarget != null) {
            shareTarget.setVisibility(visibility);
        }
    }

    public void showTargets() {
        targetBar.setVisibility(View.VISIBLE);
    }

    public void hideTargets() {
        targetBar.setVisibility(View.GONE);
    }

    /** Whether the targets are shown, that is, whether a dashboard item is being dragged. */
    public boolean isActive() {
        return targetBar.getVisibility() == View.VISIBLE;
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) targetBar.getParent();
        if (parent != null) {
            parent.removeView(targetBar);
        }
    }

    public interface DragListener {
        void onRemoveDrop(DragHelper helper, DragEvent event);

        void onAddDrop(DragHelper helper, DragEvent event);
    }
}
