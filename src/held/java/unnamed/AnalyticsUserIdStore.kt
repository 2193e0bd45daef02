/*
 * Reads a user id string from default shared preferences once, then serves it from memory. A
 * volatile loaded flag plus a read-write lock lets later reads skip the preference lookup.
 * preloadUserId pushes that first read onto a background executor so getUserId usually finds it
 * ready.
 */
package unnamed

import android.preference.PreferenceManager
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

object AnalyticsUserIdStore {
    private val TAG = AnalyticsUserIdStore::class.java.simpleName

    private var userId: String? = null
    @Volatile private var loaded = false

    private val lock = ReentrantReadWriteLock()

    @JvmStatic
    fun getUserId(): String? {
        // The volatile check is a fast path. loadUserId checks again under the write lock, so
        // callers racing on the first access trigger only one preference read.
        if (!loaded) {
            loadUserId()
        }
        lock.readLock().withLock {
            return userId
        }
    }

    @JvmStatic
    fun preloadUserId() {
        if (loaded) {
            return
        }

        BackgroundExecutors.get().execute(PreloadUserIdTask)
    }

    private fun loadUserId() {
        if (loaded) {
            return
        }

        lock.writeLock().withLock {
            if (!loaded) {
                userId = PreferenceManager.getDefaultSharedPreferences(CrashConfig.applicationContext())
                    .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)
                // The flag is set inside the write lock after userId, so a getUserId that sees it
                // true will read the stored value.
                loaded = true
            }
        }
    }

    private object PreloadUserIdTask : Runnable {
        override fun run() {
            // The task does nothing while CrashGuard reports a crash for it. Any throwable is
            // reported rather than thrown on the executor thread.
            if (CrashGuard.isCrashing(this)) {
                return
            }
            try {
                AnalyticsUserIdStore.loadUserId()
            } catch (e: Throwable) {
                CrashGuard.report(e, this)
            }
        }
    }
}
