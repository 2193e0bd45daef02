/*
 * Attaches an owner object to a view as a tag, and finds it again by checking the view first and
 * then each ancestor upward. A child view therefore gets the nearest ancestor's owner.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public class ViewTreeViewModelStores {

    public static TaskSource getViewModelStoreOwner(View view) {
        TaskSource taskSource = (TaskSource) view.getTag(IdResources.view_tree_view_model_store_owner);
        if (taskSource != null) {
            return taskSource;
        }
        View ancestor;
        // Walk up the parent chain until an owner tag is found
        for (ViewParent parent = view.getParent(); taskSource == null && (parent instanceof View); parent = ancestor.getParent()) {
            ancestor = (View) parent;
            taskSource = (TaskSource) ancestor.getTag(IdResources.view_tree_view_model_store_owner);
        }
        // The result is null when neither the view nor any View ancestor has the tag; the walk
        // stops at the first parent that is not a View.
        return taskSource;
    }

    public static void setViewModelStoreOwner(View view, TaskSource taskSource) {
        view.setTag(IdResources.view_tree_view_model_store_owner, taskSource);
    }
}
