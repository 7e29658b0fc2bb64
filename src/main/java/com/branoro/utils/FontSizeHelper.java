/*
 * Holds the chat font size as a static current value persisted under the user_font_size key, and
 * caches each size's dimension converted to sp. Call init before getChatFontSize, because
 * fontSizeCache stays 0 until init fills it; setCurFontSize updates the value and stores its enum
 * name.
 */
package com.branoro.utils;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import com.branoro.bean.ConfigBean;
import com.zendetro.izijin.R;

public class FontSizeHelper {


    /**
     * Summary: 聊天界面字体大小
     */
    public enum FontSize {
        NORMAL(R.dimen.mc_chat_fontsize_normal, R.string.mc_chat_fontsize_normal),
        BIG(R.dimen.mc_chat_fontsize_big, R.string.mc_chat_fontsize_big),
        HUGE(R.dimen.mc_chat_fontsize_huge, R.string.mc_chat_fontsize_huge);

        FontSize(@DimenRes int fontSizeRes, @StringRes int fontSizeTagRes) {
            this.fontSizeRes = fontSizeRes;
            this.fontSizeTagRes = fontSizeTagRes;
        }

        public int fontSizeRes;
        public int fontSizeTagRes;
        /**
         * Written only by init, as the rounded sp value of fontSizeRes; it is shared by every
         * caller because enum constants are singletons.
         */
        public float fontSizeCache;

    }


    public static FontSize currentFontSize = FontSize.NORMAL;

    public static void init(Context context) {
        // The stored string must exactly match a constant name such as BIG, otherwise
        // FontSize.valueOf throws IllegalArgumentException.
        currentFontSize = FontSize.valueOf(ConfigBean.getInstance().get("user_font_size", FontSize.NORMAL.name()));


        for (FontSize fontSize : FontSize.values()) {
            float dimension = context.getResources().getDimension(fontSize.fontSizeRes);
            fontSize.fontSizeCache = px2sp(context, dimension);

        }
    }

    public static int px2sp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest whole number: 50px at a
        // scaledDensity of 3.0 is 16.67, plus 0.5 is 17.17, which gives 17.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 当前字体大小
     */
    public static FontSize getCurFontSize() {
        return currentFontSize;
    }

    public static void setCurFontSize(FontSize fontSize) {
        // 设置
        currentFontSize = fontSize;
        ConfigBean.getInstance().config("user_font_size", fontSize.name());
    }

    public static float getChatFontSize() {
        return currentFontSize.fontSizeCache;
    }


}
