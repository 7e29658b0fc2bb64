/*
 * File categories; PickerUtil maps some to MediaStore URIs and selections.
 */
package com.branoro.filepicker.type;

/**
 * 分类类别
 */
public enum CategoryType {
    DOCUMENT, PICTURE, VIDEO, AUDIO,
    THEME, ZIP, APK, OTHERS,
}
