package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both calls return a handle for the task. The repeating form takes a first delay and then a
 * period. Scheduled tasks run while the scheduler is started; stop holds them until the next start.
 */
public interface Scheduler {
    TaskHandle schedule(Function0<Unit> task);

    TaskHandle scheduleRepeating(long delay, long period, Function0<Unit> task);

    void start();

    void stop();
}
