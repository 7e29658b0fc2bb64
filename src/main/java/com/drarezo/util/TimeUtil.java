package com.drarezo.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels for messages and lists.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static String formatMessageTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDateMDHM(long time) {
        return formatMessageTime(time, "MM-dd HH:mm");
    }

    /**
     * Days between the day of time and today: 0 today, 1 yesterday, negative in the future.
     */
    private static int daysAgo(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        }
        Calendar day = (Calendar) then.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / 86400000d);
    }

    private static boolean isThisYear(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Chat time label: "HH:mm" today, "Yesterday HH:mm", weekday and time within the week,
     * "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm".
     */
    public static String transformMessageTime(Context context, long time) {
        int days = daysAgo(time);
        if (days == 0) {
            return formatMessageTime(time, "HH:mm");
        } else if (days == 1) {
            return context.getString(R.string.message_yesterday) + " " + formatMessageTime(time, "HH:mm");
        } else if (days > 1 && days < 7) {
            return formatMessageTime(time, "EEEE HH:mm");
        } else if (isThisYear(time)) {
            return formatMessageTime(time, "MM-dd HH:mm");
        }
        return formatMessageTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * List time label: "HH:mm" today, "Yesterday", "MM-dd" this year, else "yyyy-MM-dd".
     */
    /**
     * The same label for a time kept as text (milliseconds); no time counts as 0.
     */
    public static String transformMessageTime2(Context context, String time) {
        long millis = 0;
        try {
            millis = Long.parseLong(time);
        } catch (NumberFormatException e) {
            // no time
        }
        return transformMessageTime2(context, millis);
    }

    public static String transformMessageTime2(Context context, long time) {
        int days = daysAgo(time);
        if (days == 0) {
            return formatMessageTime(time, "HH:mm");
        } else if (days == 1) {
            return context.getString(R.string.message_yesterday);
        } else if (isThisYear(time)) {
            return formatMessageTime(time, "MM-dd");
        }
        return formatMessageTime(time, "yyyy-MM-dd");
    }

    public static String formatDateYMD(long time) {
        return formatMessageTime(time, "yyyy-MM-dd");
    }

    /**
     * Like {@link #transformMessageTime} with the time of day on a 12-hour clock ("hh:mm a").
     */
    public static String transformMessageTimeFor12(Context context, long time) {
        int days = daysAgo(time);
        if (days == 0) {
            return formatMessageTime(time, "hh:mm a");
        } else if (days == 1) {
            return context.getString(R.string.message_yesterday) + " " + formatMessageTime(time, "hh:mm a");
        } else if (days > 1 && days < 7) {
            return formatMessageTime(time, "EEEE hh:mm a");
        } else if (isThisYear(time)) {
            return formatMessageTime(time, "MM-dd hh:mm a");
        }
        return formatMessageTime(time, "yyyy-MM-dd hh:mm a");
    }
}
