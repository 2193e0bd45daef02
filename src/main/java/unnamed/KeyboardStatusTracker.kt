/*
 * Reports to analytics whether a hardware keyboard is attached. The answer is read from the
 * Configuration taken from the context once, at construction. Assigning the status runs a delegate
 * callback that logs the attached event, and also a DeX event when in DeX mode. After
 * registerListener, every analytics session start calls refreshKeyboardStatus.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

class KeyboardStatusTracker(context: Context) {
    private val configuration = context.getResources().getConfiguration()
    /**
     * The callback runs only on assignment, which happens after construction. By then, analytics,
     * declared below, is already initialized.
     */
    private var status: Boolean by Delegates.observableNotNull { property: KProperty<*>, oldValue: Boolean?, newValue: Boolean ->
        analytics.logEventWithParam(AnalyticsEvent.EXTERNAL_KEYBOARD_ATTACHED,
            AnalyticsParam.ATTACHED,
            if (newValue) "YES" else "NO"
        )

        // Additionally log if it's DeX mode and don't log if it's regular mode
        if (context.isInDeXMode()) {
            analytics.logEventWithParam(AnalyticsEvent.DEX_MODE, AnalyticsParam.HARDWARE_KEYBOARD_CONNECTED, if (newValue) "YES" else "NO")
        }
    }

    private val analytics: Analytics = Analytics.getInstance()
    private val listener = KeyboardListener()

    /**
     * Refreshes the keyboard status whenever an analytics session starts.
     */
    inner class KeyboardListener : Analytics.SessionListener {
        override fun onSessionStarted2(analytics: Analytics) {
            refreshKeyboardStatus()
        }

        override fun onSessionEnded(analytics: Analytics) { /* NO-OP */
        }
    }

    /**
     * Without this call, the status is refreshed only when refreshKeyboardStatus is called
     * directly.
     */
    fun registerListener() {
        analytics.addSessionListener(listener)
    }

    fun refreshKeyboardStatus() {
        // Outside a started session, nothing is assigned and nothing is logged.
        if (analytics.isSessionStarted) {
            // Any keyboard value other than KEYBOARD_NOKEYS counts as attached, including
            // KEYBOARD_UNDEFINED.
            status = configuration.keyboard != Configuration.KEYBOARD_NOKEYS
        }
    }
}
