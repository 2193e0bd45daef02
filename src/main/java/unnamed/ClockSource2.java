/*
 * Supplies a start time, current time, uptime and scale factor.
 */
package unnamed;

public interface ClockSource2 {
  long getStartTime();

  long getCurrentTime();

  long getUptime();

  float getScale();
}
