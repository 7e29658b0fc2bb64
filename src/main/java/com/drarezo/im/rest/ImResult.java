package com.drarezo.im.rest;

/**
 * Envelope of the IM REST answers: code 0 means success, msg explains a failure, data is the
 * payload.
 */
public class ImResult<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public void setData(T data) {
        this.data = data;
    }
}
