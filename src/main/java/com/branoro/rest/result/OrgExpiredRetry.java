/*
 * ExpiredRetry for Result types whose re-login function comes from the given IOrgContext, which
 * must not be null.
 */
package com.branoro.rest.result;

import androidx.annotation.NonNull;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.ExpiredRetry;
import com.branoro.IOrgContext;

public class OrgExpiredRetry<T extends Result> extends ExpiredRetry<T>{
    public OrgExpiredRetry(@NonNull IOrgContext context) {
        super(context.getReLoginFunction());
    }
}
