package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cancelled timer does not fire and can start again. */
@RunWith(RobolectricTestRunner::class)
class DelayTimerCancelTest : DelayTimerTestBase() {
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
