package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start does not postpone an armed timer; restart counts anew. */
@RunWith(RobolectricTestRunner::class)
class DelayTimerTest : DelayTimerTestBase() {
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
}
