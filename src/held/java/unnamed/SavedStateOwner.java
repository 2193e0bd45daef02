package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * Provider of a SavedStateRegistry.
 */
public interface SavedStateOwner extends ActivityOwner {
	/**
	 * The SavedStateRegistry owned by this component.
	 */
	SavedStateRegistry getSavedStateRegistry();
}
