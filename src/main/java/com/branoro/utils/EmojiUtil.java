/*
 * Detects, strips and counts the chars that isEmojiChar flags: UTF-16 surrogate halves, control
 * chars other than NUL, tab, LF and CR, and 0xFFFE/0xFFFF. containsEmoji, filterEmoji and
 * getEmojis each test the string one char at a time with that predicate.
 */
package com.branoro.utils;

import android.text.TextUtils;

import com.drarezo.log.MLog;

/**
 * desc: Emoji工具类
 */
public class EmojiUtil {
    /**
     * 是否包含Emoji表情符
     * @param str 被检查的字符串
     * @return true: 包含  false: 不包含
     */
    public static boolean containsEmoji(String str){

        if(TextUtils.isEmpty(str)){
            return false;
        }

        int len = str.length();

        for (int i = 0; i < len; i++) {
            char cs = str.charAt(i);

            if (isEmojiChar(cs)) {
                return true;
            }
        }
        return false;
    }

    // 过滤emoji 或者 其他非文字类型的字符, 返回过滤后的字符串
    public static String filterEmoji(String source) {
        if (!containsEmoji(source)) {
            return source;
        }

        StringBuilder buf = null;

        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // Each half of a surrogate pair is dropped on its own, so a character outside the BMP
            // disappears completely rather than leaving half a pair.
            if (!isEmojiChar(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);
            }
        }
        if (buf == null) {
            return source;
        } else {
            if (buf.length() == len) {
                return source;
            } else {
                return buf.toString();
            }
        }
    }

    public static boolean isEmojiChar(char codePoint) {
        // Code points from 0x20 to 0xD7FF and from 0xE000 to 0xFFFD count as text, so a symbol
        // inside those ranges is not flagged.
        return codePoint != 0x0 && codePoint != 0x9 && codePoint != 0xA && codePoint != 0xD && (codePoint < 0x20 || codePoint > 0xD7FF) && (codePoint < 0xE000 || codePoint > 0xFFFD);
    }

    /**
     * 返回emoji数量 测试是不是emoji
     */
    public static int getEmojis(String str) {
        int len = str.length();
        int emojiCount = 0;
        int noEmojiCount = 0;
        for (int i = 0; i < len; i++) {
            char cs = str.charAt(i);
            if (isEmojiChar(cs)) {
                emojiCount++;
            } else {
                noEmojiCount++;
            }
        }

        MLog.d("getEmojis emojis: %d texts: %d", emojiCount, noEmojiCount);
        // A supplementary character is two surrogate chars, so the count is halved: "a" followed
        // by U+1F600 has emojiCount 2 and returns 1; an odd count rounds down.
        return emojiCount / 2;
    }
}
