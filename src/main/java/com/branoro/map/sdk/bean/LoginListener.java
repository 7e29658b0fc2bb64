/*
 * Callback receiving a login Result on success, or the Throwable when login fails.
 */
package com.branoro.map.sdk.bean;

import com.drarezo.http.error.AccessTokenExpiredException;
import com.drarezo.http.result.Result;

public interface LoginListener {
    void onSuccess(Result result) throws AccessTokenExpiredException;

    void onFailed(Throwable e);
}
