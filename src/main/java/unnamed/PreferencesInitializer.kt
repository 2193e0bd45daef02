package unnamed

import android.content.Context
import androidx.preference.PreferenceManager
import com.seltevio.access.R
import com.seltevio.access.utils.Preferences

/**
 * Gives the settings their default values before the first services read them (the analytics
 * reads whether statistics are allowed); values the user already chose stay.
 */
object PreferencesInitializer {
    @JvmStatic
    fun initialize(context: Context, preferences: Preferences) {
        PreferenceManager.setDefaultValues(context, R.xml.application_preferences, false)
    }
}
