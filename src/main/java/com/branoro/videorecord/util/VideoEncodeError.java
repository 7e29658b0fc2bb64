/*
 * Throwable for video encoding failures, carrying an integer error code through its accessors.
 */
package com.branoro.videorecord.util;

public class VideoEncodeError extends Throwable {

    public int mErrorCode;

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }
}
