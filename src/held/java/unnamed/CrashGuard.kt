/*
 * Collects crash reports only after enable() has been called, and before that reportCrash returns
 * at once. reportCrash adds the given object to a weakly keyed set that isReported checks. It logs
 * and submits a CrashShield report only when CrashConfig allows it, and then passes the throwable
 * on to postCrash.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    private var enabled = false

    /**
     * Weak keys let marked objects be garbage collected, so the set never keeps them alive.
     */
    private val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun reportCrash(t: Throwable?, reportedObject: Any) {
        if (!enabled) return
        reportedObjects.add(reportedObject)

        if(CrashConfig.isCrashReportingEnabled()) {
            CrashLogger.log(t)
            val crashReport = CrashReportBuilder.Factory
                .create(t, CrashReportBuilder.CrashType.CrashShield)
            crashReport.submit()
        }

        postCrash(t)
    }

    @JvmStatic
    fun isReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun postCrash(t: Throwable?) {
        if(!isEnabled()) return
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (isReported(this)) return

                try {
                    throw RuntimeException(t)
                } catch (throwable: Throwable) {
                    reportCrash(throwable, this)
                }
            }
        })
    }
}
