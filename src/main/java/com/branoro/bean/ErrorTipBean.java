/*
 * Turns server status codes and exceptions into user-facing error text by looking codes up in
 * ErrorTipManager's message table, with special handling for status 12001, whose real code is
 * embedded in the message.
 */
package com.branoro.bean;

import android.content.Context;
import android.text.TextUtils;

import com.drarezo.http.error.McHttpException;
import com.drarezo.im.api.type.StatusCode;

import lib.common.rest.errortip.ErrorTipManager;
import lib.common.rest.message.ErrorTipMessages;

public class ErrorTipBean {

    /**
     * For code 12001 the code is replaced in place by the text between the first '(' and the first
     * ')' of msg; for example, msg "failed (20003)" makes msgBase.code "20003". The caller's
     * StatusCode is therefore modified. Other codes are looked up as they are.
     */
    public static String getErrMsg(Context context, StatusCode msgBase) {
        ErrorTipMessages messages = ErrorTipManager.getInstance(context).getMessages();
        if(TextUtils.equals(msgBase.code , "12001")) {
            String src = msgBase.msg;
            int start = src.indexOf('(');
            int end = src.indexOf(')');
            if(start > -1 && end > -1) {
               msgBase.code = msgBase.msg.substring(start + 1, end);
            }
        }
        return messages.getMessage(msgBase.code, msgBase.msg);
    }

    /**
     * A null throwable gives the fixed unknown-error text. A McHttpException is looked up by its
     * numeric code turned into a string. Anything else returns the unknown-error prefix followed
     * by the exception message.
     */
    public static String getErrorMsg(Context context , Throwable t ){
        if(t==null){
            return "未知错误";
        }
        if(t instanceof McHttpException){
          return getErrorMsg(context , ""+((McHttpException) t).getErrorCode() , t.getMessage());
        }
        return "未知错误:"+t.getMessage();
    }

    public static String getErrorMsg(Context context , String errorCode , String message){
        // An empty or null message is replaced before the lookup.
        String msg = TextUtils.isEmpty(message)?"Unknown error": message;
        return ErrorTipManager.getInstance(context).getMessages().getMessage(errorCode , msg);
    }

}
