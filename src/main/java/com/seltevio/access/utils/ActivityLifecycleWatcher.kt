/*
 * Tracks whether any of the app's activities is resumed and tells registered observers when the
 * app moves to the foreground or to the background, and about every activity resume. install must
 * be called once, and it hooks the Activity lifecycle callbacks that update activityCount and
 * configChanges. Resumes dispatch foreground immediately. Pauses that leave nothing resumed start
 * a one-second coroutine on the main scope that dispatches background unless a resume cancels it
 * first. All of this state is read and written from lifecycle callbacks and main-scope coroutines.
 */
package com.seltevio.access.utils

import android.app.Activity
import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ListenerCollection

object ActivityLifecycleWatcher: CoroutineScope {
    private val scope = MainScope()
    private val observers = Observers()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var initialized = false
    private var activityCount = 0
    // Activities paused for a configuration change that have not been resumed yet
    private var configChanges = 0
    val isInBackground: Boolean
        get() = configChanges == 0 && activityCount == 0

    private var backgroundJob: Job? = null

    @JvmStatic
    fun install(app: Application) {
        // A second call throws; initialized becomes true only after the callbacks are registered.
        if (initialized) throw IllegalStateException("The singleton instance has already been created")

        val callbacks = object : BaseActivityLifecycleCallbacks() {

            override fun onActivityResumed(activity: Activity) {
                // A pending background job means the app never got reported as backgrounded, so
                // cancelling it suppresses both the background and the foreground dispatch;
                // foreground is dispatched only after a real background, e.g. first launch with
                // both counts at zero.
                if (backgroundJob?.isActive == true) {
                    backgroundJob?.cancel()
                } else if (isInBackground) {
                    observers.dispatchForeground()
                }
                // A resume consumes one pending configuration change: a rotation takes the counts
                // from (0, 1) to (1, 0) on pause and back to (0, 1) on resume.
                if (configChanges > 0) configChanges--
                activityCount++
                observers.dispatchActivityResumed(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // Counting a configuration-change pause keeps isInBackground false during
                // recreation, so no background job is started.
                if (activity.isChangingConfigurations) configChanges++
                activityCount--
                if (isInBackground) {
                    // Any earlier job is cancelled so that at most one delayed background dispatch
                    // is pending.
                    backgroundJob?.cancel()
                    backgroundJob = launchBackgroundJob()
                }
            }

        }
        app.registerActivityLifecycleCallbacks(callbacks)
        initialized = true

    }

    // Background is reported only if no activity is resumed within a second
    private fun launchBackgroundJob(): Job = launch {
        delay(1000)
        observers.dispatchBackground()
    }

    interface ForegroundObserver {
        fun onForeground()
        fun onBackground()
        fun onActivityResumed(activity: Activity)
    }

    open class EmptyObserver : ForegroundObserver {
        override fun onForeground() {}
        override fun onBackground() {}
        override fun onActivityResumed(activity: Activity) {}
    }

    fun addObserver(observer: ForegroundObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: ForegroundObserver) {
        observers.remove(observer)
    }

    class Observers: ListenerCollection<ForegroundObserver>() {
        fun dispatchForeground() {
            for (observer in getListeners()) {
                observer.onForeground()
            }
        }
        fun dispatchBackground() {
            for (observer in getListeners()) {
                observer.onBackground()
            }
        }
        fun dispatchActivityResumed(activity: Activity) {
            for (observer in getListeners()) {
                observer.onActivityResumed(activity)
            }
        }
    }

}
