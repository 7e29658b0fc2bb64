/*
 * Connection and login states whose code and msg fields are mutable and set by chained calls such
 * as builder(X).code(c).msg(m). Each constant is one shared instance, so a value set on it stays
 * visible to every later reader until it is overwritten.
 */
package com.drarezo.im.api.type;

import com.drarezo.im.api.utils.ImTextUtils;

public enum StatusCode {
    LOGIN_SUCCESS, LOGIN_FAILED,
    CONNECTED,
    CONNECTING,
    DISCONNECT,
    CONNECT_FAILED,
    TIMEOUT,
    KICKED,
    NETWORK_ERROR,
    UNKNOWN,
    ;
    public StatusCode code(String code) {
        this.code = code;
        return this;
    }

    public boolean isInvalidToken() {
        return ImTextUtils.equals(this.code, "60004")
                || ImTextUtils.equals(this.code, "61004");
    }

    public StatusCode msg(String msg) {
        this.msg = msg;
        return this;
    }

    public static StatusCode builder(StatusCode statusCode) {
        return statusCode;
    }

    public String code;
    public String msg;
}
