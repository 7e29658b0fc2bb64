/*
 * Chooses a message PropertyFile by the current app language, loading each asset file at most once
 * per instance and keeping it in its own field. getInstance builds the single shared instance from
 * the application context. getMessages then maps zh_CN, ja_JP, zh_HK and zh_TW to their own files
 * and any other code to the English file.
 */
package app.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.drarezo.util.LocaleHelper;

import app.properties.PropertyFile;

public class LocalizedMessages {
    @SuppressLint("StaticFieldLeak")
    public static LocalizedMessages instance;

    public Context context;

    public PropertyFile cnMessages;
    public PropertyFile jpMessages;
    public PropertyFile twMessages;
    public PropertyFile hkMessages;
    public PropertyFile defaultMessages;

    public LocalizedMessages(Context context) {
        this.context = context;
    }

    /**
     * Only the first call uses its context argument; every later call returns the existing
     * instance, whatever context it passes.
     */
    public static LocalizedMessages getInstance(Context context) {
        if (instance == null) {
            instance = new LocalizedMessages(context.getApplicationContext());
        }
        return instance;
    }

    public PropertyFile getMessages() {
        // The checks compare the whole string exactly, so a code such as "zh_SG" or "en_US" fails
        // all four and falls through to msg_en.properties.
        String language = LocaleHelper.getLanguage(context);
        if (TextUtils.equals(language, "zh_CN")) {
            if (cnMessages == null) {
                cnMessages = PropertyFile.load(context, "msg_cn.properties");
            }
            return cnMessages;
        } else if (TextUtils.equals(language, "ja_JP")) {
            if (jpMessages == null) {
                jpMessages = PropertyFile.load(context, "msg_jp.properties");
            }
            return jpMessages;
        } else if (TextUtils.equals(language, "zh_HK")) {
            if (hkMessages == null) {
                hkMessages = PropertyFile.load(context, "msg_hk.properties");
            }
            return hkMessages;
        } else if (TextUtils.equals(language, "zh_TW")) {
            if (twMessages == null) {
                twMessages = PropertyFile.load(context, "msg_tw.properties");
            }
            return twMessages;
        } else {
            if (defaultMessages == null) {
                defaultMessages = PropertyFile.load(context, "msg_en.properties");
            }
            return defaultMessages;
        }
    }

}
