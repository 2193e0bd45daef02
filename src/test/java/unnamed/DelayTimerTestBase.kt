package unnamed

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's drag timers (folder auto-hide, drop commit, folder open): start arms once,
 * restart counts anew, cancel stops.
 * Each test is a class of its own: the manifest's application (PaxApplication) starts for every test,
 * and its start, like the program's, runs once per process (it creates the one RemoteClientCore);
 * surefire runs each test class in its own JVM.
 */
abstract class DelayTimerTestBase {
    protected var fired = 0
    protected val timer = DelayTimer(100, 300) { fired++ }

    protected fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
