package unnamed

import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.seltevio.access.R
import com.seltevio.access.ui.settings.SettingsActivity
import com.seltevio.access.utils.Preferences
import com.seltevio.access.utils.protobuffers.Server_proto.Server

/**
 * What the settings screen does beyond storing a value: the settings it shows, forgetting the
 * certificates the user accepted, showing again the messages the user hid, restoring the app's
 * pinned shortcuts and opening the computer whose policy applies.
 */
class ActivityHelper(
    private val activity: SettingsActivity,
    private val api: ClientApi,
    private val preferences: Preferences
) {
    fun getPreferencesResId(): Int = R.xml.application_preferences

    /** The pages draw no icons, so no preference keeps room for one. */
    fun prepare(preference: Preference) {
        preference.isIconSpaceReserved = false
    }

    fun clearCertificates() {
        api.clearCertificates()
        Analytics.getInstance().logEvent(AnalyticsEvent.GLOBAL_SETTINGS_CLEAR_CERTIFICATES)
        Toast.makeText(activity, R.string.preferences_clear_certs_done, Toast.LENGTH_SHORT).show()
    }

    /** The messages hidden with "don't show again" are kept under the "showTutorial_" keys. */
    fun resetHiddenMessages() {
        val shared = PreferenceManager.getDefaultSharedPreferences(activity)
        val editor = shared.edit()
        shared.all.keys.filter { it.startsWith(HIDDEN_MESSAGE_PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
        Analytics.getInstance().logEvent(AnalyticsEvent.GLOBAL_SETTINGS_RESET_HIDDEN_MESSAGES)
    }

    /** Shortcuts that were disabled (as when their app went away) are enabled again. */
    fun recreateShortcutsFolder() {
        val pinned = ShortcutManagerCompat.getShortcuts(activity, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        ShortcutManagerCompat.enableShortcuts(activity, pinned)
    }

    fun selectServer(server: Server) {
        activity.navigator.openServerDetails(activity, server)
    }

    companion object {
        private const val HIDDEN_MESSAGE_PREFIX = "showTutorial_"
    }
}
