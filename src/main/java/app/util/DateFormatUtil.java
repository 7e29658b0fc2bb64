/*
 * Formats a millisecond timestamp with the given pattern, returning "unknow" whenever building the
 * formatter or formatting throws.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    public static String formatTime(long date,String patter){
        try {
            SimpleDateFormat format = new SimpleDateFormat(patter);
            return format.format(new Date(date));
        }catch (Exception e){
            e.printStackTrace();
            return "unknow";
        }
    }
}
