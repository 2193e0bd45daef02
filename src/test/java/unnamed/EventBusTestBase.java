package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;

import java.util.function.BooleanSupplier;

import stubs.core.CoreModel;
import stubs.core.CoreNatives;

/**
 * Events that the stand-in core publishes reach the handlers registered through EventBus, and the
 * URL rules that the app and the core share hold.
 * Each test is a class of its own: the manifest's application (PaxApplication) starts for every test,
 * and its start, like the program's, runs once per process (it creates the one RemoteClientCore);
 * surefire runs each test class in its own JVM.
 */
public abstract class EventBusTestBase {
    CoreModel model;

    @Before
    public void takeTheCoresModel() {
        model = CoreNatives.peer().model();
    }

    static void publishUntil(Runnable publish, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            publish.run();
            waitFor(condition, 200);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper, where handlers are called, until the condition holds or time is up. */
    static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
