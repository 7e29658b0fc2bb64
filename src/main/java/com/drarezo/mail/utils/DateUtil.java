/*
 * Formats timestamps as short list labels, measured against the current time. getFormatTime
 * normalizes the input to milliseconds, counts local calendar days to now with daysBetween, and
 * picks a label: "HH:mm" for today, a localized "yesterday" string for one day back, "MM-dd" from
 * the current year on, and "yyyy-MM-dd" before that. All formatting goes through formatMessageTime
 * in the default locale and time zone.
 */
package com.drarezo.mail.utils;

import android.content.Context;

import com.drarezo.util.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final String MESSAGE_TIME_FORMAT = "%s %s";
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long second = 1;
    private static final long minute = second * 60;
    private static final long hour = minute * 60;
    private static final long day = hour * 24;
    private static final long DAY_MILLIS = 86400 * 1000L; // 一天的毫秒数


    public static String getFormatTime(Context context, long time) {
        // Any value that is not 13 digits long is taken as seconds, so 1700000000 becomes
        // 1700000000000; after that it has 13 digits and formatMessageTime leaves it alone.
        if (String.valueOf(time).length() != 13) {
            time *= 1000L;
        }
        int days = daysBetween(time, System.currentTimeMillis());

        String data;
        // Future times give a negative count and fall through to the date branches.
        if (days == 0) {
            data = formatDateToHM(time);
        } else if (days == 1) {
            data = context.getString(R.string.message_yesterday);
        } else {
            // getCurrentYear supplies a cutoff near the start of the year; times at or after it
            // drop the year from the label.
            if (time >= getCurrentYear()) {
                String md = formatMessageTime(time, "MM-dd");
                data = md;
            } else {
                String date = formatMessageTime(time, "yyyy-MM-dd");
                data = date;
            }
        }

        return data;
    }

    private static final int daysBetween(long smdate, long bdate) {
        // Adding the raw zone offset makes each division count local days. The full-day
        // subtraction is the same on both sides, so it cancels in the difference.
        long time1 = smdate - (DAY_MILLIS - Calendar.getInstance().getTimeZone().getRawOffset());
        long time2 = bdate - (DAY_MILLIS - Calendar.getInstance().getTimeZone().getRawOffset());
        time1 = time1 / DAY_MILLIS;
        time2 = time2 / DAY_MILLIS;
        return (int) (time2 - time1);
    }

    private static String formatDateToHM(long dateTime) {
        return formatMessageTime(dateTime, "HH:mm");
    }

    private static String formatMessageTime(long dateTime, String pattern) {
        if (String.valueOf(dateTime).length() != 13) {
            dateTime *= 1000L;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(dateTime);
    }

    private static long getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(currentYear, 0, 0, 0, 0, 0);
        return calendar.getTimeInMillis();
    }
}
