package com.branoro.luckymoney.event;

/**
 * The wallet's answer to a packet's payment: its result code ("0" paid) and text, and, for a
 * failure, the message to show and the error when there was one.
 */
public class LmPayEvent {
    private String result;
    private String retinfo;
    private boolean success;
    private String errMsg;
    private Throwable throwable;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRetinfo() {
        return retinfo;
    }

    public void setRetinfo(String retinfo) {
        this.retinfo = retinfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
