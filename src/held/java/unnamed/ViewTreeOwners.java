/*
 * Finds the SavedStateOwner for a view by checking the view's own tag and then each ancestor
 * View's tag. The search stops at the first non-null owner or at a parent that is not a View.
 * setSavedStateOwner stores the owner under that same tag id.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeOwners {

    public static SavedStateOwner getSavedStateOwner(View view) {
        SavedStateOwner savedStateOwner = (SavedStateOwner) view.getTag(SavedStateIds.view_tree_saved_state_registry_owner);
        if (savedStateOwner == null) {
            ViewParent parent = view.getParent();
            while (savedStateOwner == null && (parent instanceof View)) {
                View parentView = (View) parent;
                savedStateOwner = (SavedStateOwner) parentView.getTag(SavedStateIds.view_tree_saved_state_registry_owner);
                parent = parentView.getParent();
            }
        }
        // This is null when neither the view nor any View ancestor carries the tag.
        return savedStateOwner;
    }

    public static void setSavedStateOwner(View view, SavedStateOwner savedStateOwner) {
        view.setTag(SavedStateIds.view_tree_saved_state_registry_owner, savedStateOwner);
    }
}
