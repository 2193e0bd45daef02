package unnamed

import androidx.preference.PreferenceFragmentCompat
import com.seltevio.access.utils.Preferences

/**
 * Base of the settings pages: a page of preferences, with the app's settings at hand as the rest
 * of the app reads them.
 */
abstract class BaseFragment2 : PreferenceFragmentCompat() {
    val preferences: Preferences
        get() = ComponentFactory.getInstance().preferences
}
