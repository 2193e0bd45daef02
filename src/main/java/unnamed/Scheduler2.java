/*
 * Schedules a Runnable at once or after a given delay.
 */
package unnamed;

public interface Scheduler2 {
    void post(Runnable r);
    void postDelayed(long delay, Runnable r);
}
