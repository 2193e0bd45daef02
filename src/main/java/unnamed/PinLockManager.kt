/*
 * Decides when the app must show the PIN lock screen and opens it. init must run before anything
 * else, because the delegates throw when read unset. Changing isEnabled, from init or the
 * requirePinCode preference, adds or removes LockWatcher. LockWatcher records the background time,
 * locks on foreground once isLockRequired holds, and reopens the lock activity on every other
 * resumed activity while locked.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import com.seltevio.access.ui.pinlock.PinLockActivity
import com.seltevio.access.utils.ActivityLifecycleWatcher
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.Preferences
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

object PinLockManager  {

    private var backgroundTimestamp: Long = 0

    private val TAG = "PinLockManager"

    /**
     * Compared against differences of SystemClock.elapsedRealtime, so device sleep time counts
     * toward it.
     */
    private const val INACTIVITY_TIMEOUT_MS: Int = 30 * 1000

    private var context: Context by Delegates.notNull()
    private var navigator: Navigator by Delegates.notNull()
    private var preferences: Preferences by Delegates.notNull()

    /**
     * The callback runs on every assignment, even when the value is unchanged.
     */
    private var isEnabled: Boolean by Delegates.observable(false) { _, _, _ -> updateActivityListener() }
    /**
     * Every assignment to isLocked, including unlocking, resets backgroundTimestamp to now, which
     * restarts the 30-second window.
     */
    var isLocked: Boolean by object : ObservableProperty<Boolean>(false) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            backgroundTimestamp = elapsedTime
        }
    }

    private val lifecycleWatcher: ActivityLifecycleWatcher = ActivityLifecycleWatcher

    private val elapsedTime: Long
        get() = SystemClock.elapsedRealtime()

    /**
     * && binds tighter than ||. With backgroundTimestamp 10000, isEnabled true and the foreground
     * check true, an elapsed time of 40000 gives 30000 >= 30000, which is true; at 39999 it is
     * false.
     */
    val isLockRequired: Boolean
        get() = (isLocked
                || isEnabled && isInForeground
                && (elapsedTime - backgroundTimestamp) >= INACTIVITY_TIMEOUT_MS)

    private fun updateActivityListener() {
        if (isEnabled) {
            lifecycleWatcher.addObserver(LockWatcher)
        } else {
            lifecycleWatcher.removeObserver(LockWatcher)
        }
    }

    fun init(context: Context, navigator: Navigator, preferences: Preferences) {
        PinLockManager.context = context
        PinLockManager.navigator = navigator
        PinLockManager.preferences = preferences
        isEnabled = preferences.isPinCodeRequired
        preferences.registerChangeListener(preferenceListener)
    }

    private val isInForeground: Boolean
        get() = lifecycleWatcher.isInBackground

    /**
     * The early return keeps repeated calls from opening a second lock activity. isLocked is set
     * before navigation, so the timestamp is reset first.
     */
    fun lockApplication() {
        if (isLocked) {
            return
        }
        PLog.i(TAG, "lockApplication")
        isLocked = true
        navigator.startPinLockActivity(context)
    }

    object LockWatcher : ActivityLifecycleWatcher.EmptyObserver() {

        override fun onBackground() {
            backgroundTimestamp = elapsedTime
        }

        override fun onForeground() {
            if (!isLocked
                && isLockRequired
            ) {
                PLog.i(TAG, "onApplicationInForeground: lockApplication")
                lockApplication()
            }
        }

        /**
         * The lock activity itself is skipped so that resuming it does not start another copy.
         */
        override fun onActivityResumed(activity: Activity) {
            if (isLocked
                && activity !is PinLockActivity
            ) {
                PLog.i(TAG, "onActivityResumed: startPinLockActivity")
                navigator.startPinLockActivity(activity)
            }
        }
    }

    class ActivityNavigator : Navigator {
        override fun startPinLockActivity(context: Context) {
            PinLockActivity.start(context)
        }
    }

    interface Navigator {
        fun startPinLockActivity(context: Context)
    }

    /**
     * Only the requirePinCode key is handled; changes to any other key are ignored.
     */
    private val preferenceListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "requirePinCode") {
                isEnabled = preferences.isPinCodeRequired
            }
        }
}
