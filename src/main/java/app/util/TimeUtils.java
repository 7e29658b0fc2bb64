/*
 * Converts millisecond timestamps to display strings in the default time zone, counts calendar
 * days between two times, and parses strings back into dates. formatRelative ties these together.
 * It first normalises its input to milliseconds, then counts local days from that time to now.
 * Based on that count it picks a time-only, yesterday, month-day or full-date form.
 */
package app.util;

import android.content.Context;

import com.branoro.serviceno.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    public static final long SECOND = 1L;
    public static final long MINUTE = 60L;
    public static final long HOUR = 3600L;
    public static final long DAY = 86400L;

    public static final String YESTERDAY_FORMAT = "%s %s";
    public static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final long DAY_MILLIS = 86400000L;
    public static final long BASE_TIME = CalendarUtils.getYearStart().getTime();

    /**
     * 计算两个时间之间的天数（本地时区）
     */
    public static final int daysBetween(long startTime, long endTime) {
        // Both sides subtract the same shift, so the difference counts local midnights crossed
        // using the raw offset, with no daylight saving applied; e.g. at UTC+8, 23:00 and 01:00
        // the next local day give 1.
        long s = (startTime - (DAY_MILLIS - Calendar.getInstance().getTimeZone().getRawOffset())) / DAY_MILLIS;
        long e = (endTime - (DAY_MILLIS - Calendar.getInstance().getTimeZone().getRawOffset())) / DAY_MILLIS;
        return (int) (e - s);
    }


    /**
     * 将毫秒时间戳转化为 MM-dd HH:mm
     */
    public static String formatMonthDay(long millis) {
        return formatPattern(millis, "MM-dd HH:mm");
    }

    /**
     * 将毫秒时间戳转化为 MM月dd日 HH:mm
     */
    public static String formatMonthDayCn(long millis) {
        return formatPattern(millis, "MM月dd日 HH:mm");
    }

    /**
     * 将毫秒时间戳转化为 HH:mm
     */
    public static String formatTimeOfDay(long millis) {
        return formatPattern(millis, "HH:mm");
    }

    /**
     * 将毫秒时间戳转化为 yyyy年MM月
     */
    public static String formatYearMonthCn(long millis) {
        return formatPattern(millis, "yyyy年MM月");
    }

    /**
     * 将毫秒时间戳转化为 yyyy年MM月dd日 HH:mm
     */
    public static String formatYearMonthDayCn(long millis) {
        return formatPattern(millis, "yyyy年MM月dd日 HH:mm");
    }

    /**
     * 默认格式化 yyyy-MM-dd HH:mm:ss
     */
    public static String formatFull(long millis) {
        return formatPattern(millis, FULL_PATTERN);
    }


    public static String formatPattern(long millis, String pattern) {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(millis);
    }

    public static long now() {
        return Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis();
    }

    /**
     * 将字符串转换为日期
     *
     * @param pattern 转换格式（例如 yyyy-MM-dd HH:mm:ss）
     */
    public static Date parseDate(final String str, String pattern) {
        if (pattern == null || "".equals(pattern)) {
            pattern = FULL_PATTERN;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date;
        try {
            // An unparseable string yields the current time rather than null.
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            date = new Date();
        }
        return date;
    }

    /**
     * 将时间戳转化为相对形式（例如 19:00  昨天 19:00  05月20日 19:00）
     */
    public static String formatRelative(Context context, long millis) {
        // Any value that is not exactly 13 digits long is taken as seconds; a 10-digit value is
        // multiplied by 1000.
        if (String.valueOf(millis).length() != 13) {
            millis = millis * 1000;
        }
        // Times later than now give a negative count and fall through to the date branches below.
        int dayPrior = daysBetween(millis, now());
        if (dayPrior == 0) {
            return formatTimeOfDay(millis);
        } else if (dayPrior == 1) {
            String yesterday = context.getString(R.string.message_yesterday);
            return String.format(YESTERDAY_FORMAT, yesterday, formatTimeOfDay(millis));
        } else if (millis >= BASE_TIME) {
            return formatMonthDayCn(millis);
        } else {
            return formatYearMonthDayCn(millis);
        }
    }

}
