/*
 * Wraps one action, doExecute, which signals an expired access token by throwing
 * AccessTokenExpiredException.
 */
package com.branoro.map.sdk.rest;

import com.drarezo.http.error.AccessTokenExpiredException;

public interface ExecuteCallBack {
    void doExecute() throws AccessTokenExpiredException;
}
