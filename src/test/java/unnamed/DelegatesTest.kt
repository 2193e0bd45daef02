package unnamed

import android.app.Application
import android.os.Looper
import java.io.IOException
import kotlin.properties.Delegates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The property delegates and the task holder that models keep their state with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DelegatesTest {

    private val changes = mutableListOf<String>()

    private var distinct: String? by Delegates.distinctObservable(null) { _, old, new -> changes += "$old>$new" }
    private var notNull: String by Delegates.observableNotNull { _, old: String?, new -> changes += "$old>$new" }

    @Test
    fun onlyRealChangesAreReported() {
        distinct = "a"
        distinct = "a"
        distinct = null
        assertEquals(listOf("null>a", "a>null"), changes)
    }

    @Test
    fun aNotNullPropertyMustBeSetBeforeItIsRead() {
        assertThrows(IllegalStateException::class.java) { notNull }
        notNull = "a"
        notNull = "b"
        assertEquals("b", notNull)
        assertEquals(listOf("null>a", "a>b"), changes)
    }

    @Test
    fun aFailingTaskReachesTheErrorHandlerSetAfterItWasLaunched() {
        val failure = IOException("offline")
        var reported: Exception? = null
        val task = AsyncTask2()
        task.setJob { throw failure }
        task.setCompletionHandler { reported = it as Exception }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(failure, reported)
    }
}
