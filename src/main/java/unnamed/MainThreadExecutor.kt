/*
 * Runs each command later on the main thread by posting it to a main-looper Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainThreadExecutor: Executor {
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
