/*
 * Converts millisecond timestamps in both directions between local time and device time.
 */
package unnamed;

public interface TimeConverter {

    long toDeviceTime(long localTimeMillis);

    long toLocalTime(long deviceTimeMillis);

}
