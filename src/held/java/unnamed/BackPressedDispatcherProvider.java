/*
 * Adds access to an OnBackPressedDispatcher on top of ActivityOwner.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedDispatcherProvider extends ActivityOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
