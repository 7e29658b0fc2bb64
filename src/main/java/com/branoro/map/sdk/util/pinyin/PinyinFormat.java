package com.branoro.map.sdk.util.pinyin;

/**
 * How PinyinHelper writes a syllable.
 */
public enum PinyinFormat {
    /** Letters only, no tone marks or numbers ("zhong"). */
    WITHOUT_TONE
}
