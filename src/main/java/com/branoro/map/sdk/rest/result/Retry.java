/*
 * Deprecated ExpiredRetry that always builds its re-login function with DEFAULT_MAX_RETRY.
 */
package com.branoro.map.sdk.rest.result;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.ExpiredRetry;

@Deprecated
public final class Retry<T extends Result> extends ExpiredRetry<T> {
    public static final int DEFAULT_MAX_RETRY = 1;


    public Retry() {
        super(new RequestReLoginFunction(DEFAULT_MAX_RETRY));
    }

    public Retry(int maxRetryCount) {
        // maxRetryCount goes only to ExpiredRetry. The inner function still gets
        // DEFAULT_MAX_RETRY.
        super(new RequestReLoginFunction(DEFAULT_MAX_RETRY), maxRetryCount);
    }
}
