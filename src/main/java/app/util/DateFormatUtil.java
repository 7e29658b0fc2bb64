package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    /**
     * Returns "unknow" instead of throwing when the pattern is invalid.
     */
    public static String formatTime(long date,String patter){
        try {
            SimpleDateFormat format = new SimpleDateFormat(patter);
            String str = format.format(new Date(date));
            return str;
        }catch (Exception e){
            e.printStackTrace();
            return "unknow";
        }
    }
}
