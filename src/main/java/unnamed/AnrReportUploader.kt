package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build

/**
 * Sends the app's "not responding" events that the system recorded since the last start to the
 * app's error reporter, each once.
 */
class AnrReportUploader private constructor(private val context: Context) {

    fun uploadAnrReports() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        }
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val lastReported = preferences.getLong(KEY_LAST_REPORTED, 0L)
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val anrs = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 0)
            .filter { it.reason == ApplicationExitInfo.REASON_ANR && it.timestamp > lastReported }
        for (anr in anrs) {
            ComponentFactory.getInstance().errorReporter.report(
                "ANR of ${anr.processName} at ${anr.timestamp}", IllegalStateException(anr.description)
            )
        }
        anrs.maxOfOrNull { it.timestamp }?.let { preferences.edit().putLong(KEY_LAST_REPORTED, it).apply() }
    }

    companion object {
        private const val PREFERENCES = "anr_reports"
        private const val KEY_LAST_REPORTED = "lastReported"

        @JvmStatic
        fun initialize(context: Context) = AnrReportUploader(context.applicationContext)
    }
}
