package com.drarezo.im.api.utils;

/**
 * Contains useful functions to process strings
 */
public class ImTextUtils {
    /**
     * Returns true if the string is null or 0-length
     *
     * @param str the string to be examined
     * @return true if str is null or zero length
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }



    public static String trim(String str) {
        if (!ImTextUtils.isEmpty(str)) {
            //trim()不会去掉不间断空格，先单独去掉
            str = str.replaceAll("\u00A0", "");
            return str.trim();
        }
        return str;
    }

    public static boolean isEmptyAfterTrim(String str) {
        return isEmpty(trim(str));
    }

    /**
     * Null-safe: two nulls are equal, one null is not. Non-String sequences are compared char by
     * char.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Walks by code point so supplementary digits are judged whole. Returns true for an empty
     * string and throws on null.
     */
    public static boolean isDigitsOnly(CharSequence str) {
        final int len = str.length();
        for (int cp, i = 0; i < len; i += Character.charCount(cp)) {
            cp = Character.codePointAt(str, i);
            if (!Character.isDigit(cp)) {
                return false;
            }
        }
        return true;
    }

}
