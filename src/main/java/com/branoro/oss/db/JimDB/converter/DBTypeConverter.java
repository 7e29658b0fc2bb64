package com.branoro.oss.db.JimDB.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * JimDB stores dates as milliseconds since the epoch.
 */
public class DBTypeConverter {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
