/*
 * Callback receiving the logout Result, or the Throwable when logout fails.
 */
package com.branoro.map.sdk.bean;

import com.drarezo.http.result.Result;

public interface LogoutListener {
    void afterLogout(Result result);

    void onFailed(Throwable throwable);
}
