/*
 * Shows a given fragment through the supplied FragmentManager, leaving the method to the
 * implementer.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentNavigator {
    void showFragment(FragmentManager fm, Fragment fragment);
}
