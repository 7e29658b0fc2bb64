/*
 * Supplies the message properties table for the app's current language through one shared instance
 * that holds the application context. Each table is read from its properties file on first request
 * and cached in its own field, so later calls for that language reuse it.
 */
package com.drarezo.http.error;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.drarezo.http.util.PropertiesUtil;
import com.drarezo.util.LocaleHelper;

public class HttpMessage {
    private PropertiesUtil pCn;
    private PropertiesUtil pEn;
    private PropertiesUtil pHk;
    private PropertiesUtil pJp;
    private PropertiesUtil pTw;

    @SuppressLint("StaticFieldLeak")
    private static HttpMessage mInstance;
    private Context mContext;

    /**
     * Only the first caller's context is used, and it is swapped for its application context so
     * the static instance does not keep the caller's own context alive.
     */
    public static HttpMessage getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HttpMessage(context.getApplicationContext());
        }
        return mInstance;
    }

    private HttpMessage(Context context) {
        this.mContext = context;
    }

    public PropertiesUtil getHttpProperties() {
        // The language is looked up on every call, so a locale change takes effect on the next
        // call without resetting the instance.
        String language = LocaleHelper.getLanguage(mContext);
        if (TextUtils.equals(language, "zh_CN")) {
            if (pCn == null) {
                pCn = PropertiesUtil.readProperties(mContext, "msg_cn.properties");
            }
            return pCn;
        } else if (TextUtils.equals(language, "ja_JP")) {
            if (pJp == null) {
                pJp = PropertiesUtil.readProperties(mContext, "msg_jp.properties");
            }
            return pJp;

        } else if (TextUtils.equals(language, "zh_HK")) {
            if (pHk == null) {
                pHk = PropertiesUtil.readProperties(mContext, "msg_hk.properties");
            }
            return pHk;
        } else if (TextUtils.equals(language, "zh_TW")) {
            if (pTw == null) {
                pTw = PropertiesUtil.readProperties(mContext, "msg_tw.properties");
            }
            return pTw;
        } else {
            // Any language other than the four above lands here, so "fr_FR" or "en_US" both get
            // the English table.
            if (pEn == null) {
                pEn = PropertiesUtil.readProperties(mContext, "msg_en.properties");
            }
            return pEn;
        }
    }
}
