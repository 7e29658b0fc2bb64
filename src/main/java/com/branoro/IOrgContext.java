package com.branoro;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.http.rx.IGetRequestReLoginFunction;

/**
 * What the organization part needs from the application: the signed-in user, the servers, and the
 * re-login of an expired token (IGetRequestReLoginFunction, which ResultTransformer and
 * OrgExpiredRetry ask the application for).
 */
public interface IOrgContext extends IGetRequestReLoginFunction {

    Context getApplicationContext();

    @NonNull
    String getAccessToken();

    @NonNull
    String getBaseAppKey();

    @NonNull
    String getEmpId();

    @NonNull
    String getUid();

    String getHost();

    @NonNull
    String getOrgServerUrl();

    int getOrgVersion();

    @Nullable
    String getContactAccessList();

    boolean isDebug();

    boolean isFullPathMode();

    void reportException(Throwable e);
}
