/*
 * Unchecked exception for a failed file command that holds a sequence number, a numeric code and a
 * command type. Each constructor fills only one of the two command-type fields, and the other
 * stays null until a setter assigns it. getMessage looks the code up in ErrorCodes, falls back to
 * the superclass message, and adds a prefix chosen by the code's sign.
 */
package com.drarezo.imfile.error;

import android.text.TextUtils;

import com.drarezo.imfile.type.FileCmdType;
import com.drarezo.imfile.type.FileCmdV5Type;

import app.common.error.message.ErrorCodes;

public class IMFileRemoteException extends RuntimeException {
    public FileCmdV5Type cmdTypeV5;
    public FileCmdType cmdType;
    public int code;
    public int sq;

    public IMFileRemoteException(int sq, FileCmdV5Type cmdTypeV5, int code) {
        this.cmdTypeV5 = cmdTypeV5;
        this.code = code;
        this.sq = sq;
    }

    public IMFileRemoteException(int sq, FileCmdType cmdType, int code) {
        this.cmdType = cmdType;
        this.code = code;
        this.sq = sq;
    }

    public FileCmdType getCmdType() {
        return cmdType;
    }

    public FileCmdV5Type getCmdTypeV5() {
        return cmdTypeV5;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        String detail = "";
        // The lookup runs twice, once to test for text and once to use it.
        if (!TextUtils.isEmpty(ErrorCodes.getErrorMessage(code))) {
            detail = ErrorCodes.getErrorMessage(code);
        } else {
            detail = super.getMessage();
        }
        // Positive codes get the backend prefix, while zero and negative codes get the local one;
        // for example, code -1 takes the local prefix.
        if (code > 0) {
            return "(后台错误:" + code + ")" + detail;
        } else {
            return "(本地错误:" + code + ")" + detail;
        }
    }

    public int getSq() {
        return sq;
    }

    public void setCmdType(FileCmdType cmdType) {
        this.cmdType = cmdType;
    }

    public void setCmdTypeV5(FileCmdV5Type cmdTypeV5) {
        this.cmdTypeV5 = cmdTypeV5;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSq(int sq) {
        this.sq = sq;
    }
}
