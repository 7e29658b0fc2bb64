/*
 * Logging helpers that drop empty messages and pass the rest to the Android Log at info, warn,
 * error or debug level. Each logging method builds its text through buildMessage. buildMessage can
 * route the text through maskSensitive, but every logging method here passes false, so logged text
 * goes out unmasked.
 */
package com.huawei.hms.scankit.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogUtil {
    /**
     * Matches a single character that is a digit, an ASCII letter, a '|' (the bar sits inside the
     * class), or a character in the CJK unified range; maskSensitive only ever tests one character
     * at a time against it.
     */
    public static final Pattern CHAR_PATTERN=Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * Null or empty input gives an empty string, never null, so callers can pass the result
     * straight to Log.
     */
    public static String buildMessage(String message,boolean maskLog){
        StringBuilder sb=new StringBuilder(512);
        if(!TextUtils.isEmpty(message)){
            if(maskLog){
                sb.append(maskSensitive(message));
            }else{
                sb.append(message);
            }
        }
        return sb.toString();
    }

    public static void info(String tag,String message){
        if(TextUtils.isEmpty(message)){
            return;
        }
        String msg=buildMessage(message,false);
        Log.i(tag,msg);
    }

    public static void warn(String tag,String message){
        if(TextUtils.isEmpty(message)){
            return;
        }
        String msg=buildMessage(message,false);
        Log.w(tag,msg);
    }

    public static void error(String tag,String message){
        if(TextUtils.isEmpty(message)){
            return;
        }
        String msg=buildMessage(message,false);
        Log.e(tag,msg);
    }

    public static void debug(String tag,String message){
        if(TextUtils.isEmpty(message)){
            return;
        }
        String msg=buildMessage(message,false);
        Log.d(tag,msg);
    }

    public static void warnWithThrowable(String tag,String message,Throwable tr){
        // Unlike the other logging methods, this one still logs an empty message when a throwable
        // is given; buildMessage then supplies "".
        if(TextUtils.isEmpty(message)&&tr==null){
            return;
        }
        String msg=buildMessage(message,false);
        Log.w(tag,msg,unwrapThrowable(tr));
    }

    // Replaces every second letter, digit or CJK character with '*'
    public static String maskSensitive(String message){
        if(TextUtils.isEmpty(message)){
            return message;
        }
        int len=message.length();
        // A one-character message becomes "*" whatever that character is, so it is never shown as
        // is.
        if(1==len){
            return String.valueOf('*');
        }
        char[] chars=message.toCharArray();
        StringBuilder stringBuilder=new StringBuilder(len);
        // Only matching characters advance the counter i, so punctuation keeps its place without
        // shifting the pattern: "ab-12" gives a(i=1) kept, b(i=2) starred, '-' copied, 1(i=3)
        // kept, 2(i=4) starred, for "a*-1*".
        for(int index=0,i=1;index<len;index++){
            char theChar=chars[index];
            Matcher matcher=CHAR_PATTERN.matcher(String.valueOf(theChar));
            if(matcher.matches()){
                if(i%2==0){
                    stringBuilder.append('*');
                }else{
                    stringBuilder.append(theChar);
                }
                i++;
            }else{
                stringBuilder.append(theChar);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the throwable exactly as given, including null.
     */
    public static Throwable unwrapThrowable(Throwable tr){
        return tr;
    }

}
