/*
 * Generic envelope for a server reply: a numeric code, a message and a typed data payload. code
 * starts at Integer.MIN_VALUE, so an unfilled result is neither success nor ignore. empty() marks
 * a result to be ignored with -1, and httpError() sets only a message. check maps the code to
 * true, to false or to a thrown exception.
 */
package com.drarezo.http.result;

import com.google.gson.Gson;
import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.error.McHttpException;

public class Result<T> {

    public static final int STATE_IGNORE = -1;
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_OK = 200;
    public static final int STATE_TOKEN_EXPIRE = 60004;
    public static final int STATE_SECRET_KEY_EXPIRE = 70008;
    public static final int STATE_TOKEN_30004_EXPIRE = 30004;
    public static final int STATE_TOKEN_15010_EXPIRE = 15010;


    public int code = Integer.MIN_VALUE;
    public String msg;
    public T data;

    public static <T> Result<T> empty(){
        Result<T> result = new Result<>();
        result.setCode(STATE_IGNORE);
        return result;
    }

    public static <T> Result<T> httpError(String message){
        Result<T> result = new Result<>();
        result.setMsg(message);
        return result;
    }

    public boolean isSuccess() {
        // isSuccess accepts both 0 and 200, but check treats only 0 as success, so a result with
        // code 200 fails check.
        return this.code == STATE_SUCCESS || this.code == STATE_OK;
    }

    /**
     * With rethrow false the method only reports whether the code is 0. With rethrow true, every
     * non-zero code throws: token-expiry codes as AccessTokenExpiredException, and all others,
     * including -1, 200 and 70008, as McHttpException.
     */
    public boolean check(boolean rethrow) throws McHttpException {
        switch (code){
            case STATE_SUCCESS:
                return true;
            // token 失效相关的错误码
            case STATE_TOKEN_30004_EXPIRE:
            case STATE_TOKEN_15010_EXPIRE:
            case 46001:
            case 58103:
            case STATE_TOKEN_EXPIRE:
            case 61004:
                if (rethrow) throw new AccessTokenExpiredException(code, msg);
                return false;
            default:
                if (rethrow) throw new McHttpException(code, msg);
                return false;
        }
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Each call creates a new Gson and serialises every field, including data, to JSON.
        return new Gson().toJson(this);
    }
}
