/*
 * Empty subclass of the AndroidX FragmentManager that adds no behaviour of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class AppFragmentManager extends FragmentManager {
}
