/*
 * Turns the locale returned by LocaleHelper into one of three language tags. It checks Chinese
 * first, then Japanese, and otherwise falls back to en-US.
 */
package com.branoro.news.util;

import android.content.Context;

import com.drarezo.util.LocaleHelper;

import java.util.Locale;

public class LanguageUtil {
    public static boolean isZh(Context context){
        Locale locale = LocaleHelper.getLocale(context);
        String language = locale.getLanguage();
        if (language.endsWith("zh")){
            return true;
        }else {
            return false;
        }
    }
    public static boolean isJa(Context context){
        Locale locale = LocaleHelper.getLocale(context);
        String language = locale.getLanguage();
        if (language.endsWith("ja")){
            return true;
        }else {
            return false;
        }
    }
    /**
     * A language code ending in neither zh nor ja, such as de, returns en-US.
     */
    public static String getLangType(Context context){
        if(isZh(context)) {
            return "zh-CN";
        } else if(isJa(context)) {
            return "ja-JP";
        } else {
            return "en-US";
        }
    }
}
