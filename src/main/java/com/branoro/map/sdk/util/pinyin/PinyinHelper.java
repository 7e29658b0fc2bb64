package com.branoro.map.sdk.util.pinyin;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese text in pinyin for sorting and index letters: each Chinese character becomes its
 * first reading (from pinyin4j's table), the syllables joined by the separator; any other
 * character is kept as it is.
 */
public final class PinyinHelper {

    private PinyinHelper() {
    }

    public static String convertToPinyinString(String str, String separator, PinyinFormat pinyinFormat) {
        if (str == null || str.isEmpty()) return str == null ? "" : str;
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        boolean lastWasPinyin = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            String[] readings = null;
            try {
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignore) {
            }
            if (readings != null && readings.length > 0) {
                if (sb.length() > 0) sb.append(separator);
                sb.append(readings[0]);
                lastWasPinyin = true;
            } else {
                if (lastWasPinyin) sb.append(separator);
                sb.append(c);
                lastWasPinyin = false;
            }
        }
        return sb.toString();
    }
}
