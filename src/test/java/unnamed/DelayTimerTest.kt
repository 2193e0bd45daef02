package unnamed

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dashboard's drag timers (folder auto-hide, drop commit, folder open): start arms once,
 * restart counts anew, cancel stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class DelayTimerTest {
    private var fired = 0
    private val timer = DelayTimer(100, 300) { fired++ }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun startDoesNotPostponeAnArmedTimerButRestartDoes() {
        timer.start()
        idle(60)
        timer.start()
        idle(60)
        assertEquals(1, fired)

        timer.restart()
        idle(200)
        assertEquals(1, fired)
        idle(100)
        assertEquals(2, fired)
    }

    @Test
    fun aCancelledTimerDoesNotFireAndCanStartAgain() {
        timer.start()
        timer.cancel()
        idle(500)
        assertEquals(0, fired)
        timer.start()
        idle(100)
        assertEquals(1, fired)
    }
}
