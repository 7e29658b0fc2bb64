package com.drarezo.im.api.exception;

/**
 * An IM server request that ended with an error code (or a local timeout, interrupt or send
 * failure, see ImResponseCode). The response that carried the error can be attached with
 * setObject.
 */
public class ImResponseException extends Exception {
    public String errorCode;
    public String errorMsg;
    public Object object;

    public ImResponseException(String errorCode, String errorMsg) {
        super(errorCode + ":" + errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
