/*
 * Stores an ActivityOwner in a view's tag and finds it again by checking the view and then each
 * ancestor that is a View, stopping at the first owner found.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public class ViewTreeLifecycleUtils {
    public static ActivityOwner findViewTreeLifecycleOwner(View view) {
        ActivityOwner owner = (ActivityOwner) view.getTag(LifecycleResourceIds.view_tree_lifecycle_owner);
        if (owner != null) {
            return owner;
        }
        // The walk ends at the first parent that is not a View, and null is returned if no owner
        // was found by then.
        for (ViewParent parent = view.getParent(); owner == null && (parent instanceof View); parent = ((View) parent).getParent()) {
            owner = (ActivityOwner) ((View) parent).getTag(LifecycleResourceIds.view_tree_lifecycle_owner);
        }
        return owner;
    }

    public static void setViewTreeLifecycleOwner(View view, ActivityOwner owner) {
        view.setTag(LifecycleResourceIds.view_tree_lifecycle_owner, owner);
    }
}
