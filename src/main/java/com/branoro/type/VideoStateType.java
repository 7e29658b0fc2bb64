/*
 * Five plain constants, EXIST through FILE_NO_PERMISSION, with no fields or behavior.
 */
package com.branoro.type;

public enum VideoStateType {
    EXIST,
    DOWNLOAD,
    NO_EXIST,
    OUT_OF_DATE,
    FILE_NO_PERMISSION
}
