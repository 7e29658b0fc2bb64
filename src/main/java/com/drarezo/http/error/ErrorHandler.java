/*
 * Turns request failures into user-facing toasts and maps result codes to token-expiry exceptions.
 * showError picks a message by exception type: server error codes, timeouts, unknown hosts, HTTP
 * failures and SSL failures. It shows that message through showToast, which moves to the main
 * thread when called from another thread. parseResult checks a Result code against EXPIRE_CODE and
 * returns an AccessTokenExpiredException, or null when the code is not listed.
 */
package com.drarezo.http.error;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.drarezo.http.R;
import com.drarezo.http.result.Result;

import lib.common.rest.errortip.ErrorTipManager;
import lib.common.rest.message.ErrorTipMessages;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public class ErrorHandler {

    public static final String TAG = "ErrorHandler";
    /**
     * These are the same six codes that Result.check lists as token-expiry cases, so a change to
     * one list should be made in the other as well.
     */
    public static final int[] EXPIRE_CODE = new int[]{60004, 30004, 15010, 46001, 58103, 61004};

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void showToast(final Context context, String msg) {
        // A Toast must be created on the main thread. From any other thread the message is passed
        // through an Observable that is observed on the Android main scheduler.
        if (isMainThread()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        else Observable.just(msg).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static AccessTokenExpiredException parseResult(Result result) {
        for (int i : EXPIRE_CODE) {
            if (i == result.getCode()) return new AccessTokenExpiredException(result.getCode(), result.getMsg());
        }
        return null;
    }

    public static boolean showError(Context context, Throwable e) {
        if (e instanceof McHttpException) {
            String errorMsg = e.getMessage();
            // With no message text, the error code is turned into a string and passed as both
            // arguments to the tip messages lookup.
            if (TextUtils.isEmpty(errorMsg)) {
                ErrorTipMessages messages = ErrorTipManager.getInstance(context).getMessages();
                String code = String.valueOf(((McHttpException) e).getErrorCode());
                errorMsg = messages.getMessage(code, code);
            }
            showToast(context, errorMsg);
            return true;
        } else if (e instanceof SocketTimeoutException) showToast(context, context.getString(R.string.http_connect_timeout));
        else if (e instanceof UnknownHostException) showToast(context, context.getString(R.string.http_connect_failed));
        else if (e instanceof HttpException) showToast(context, e.getMessage());
        else if (e instanceof SSLHandshakeException) {
            // SSL证书认证失败
            showToast(context, e.getMessage());
        } else {
            // Any other error is only logged. Returning false tells the caller that no toast was
            // shown.
            Log.e(TAG, "McObserver error", e);
            return false;
        }
        return true;
    }

}
