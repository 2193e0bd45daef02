package unnamed;

import java.util.Calendar;

/**
 * Calendars in the device's time zone.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static Calendar getCalendar(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }
}
