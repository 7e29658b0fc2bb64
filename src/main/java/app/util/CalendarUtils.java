package app.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar boundaries.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * Midnight of 1 January of the current year, local time.
     */
    public static Date getYearStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
