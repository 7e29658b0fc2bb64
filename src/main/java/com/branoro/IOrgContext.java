package com.branoro;

import android.content.Context;

import com.drarezo.http.rx.IGetRequestReLoginFunction;

/**
 * What the organization module asks of the application: the signed-in user, the organization
 * server, the contact access rules, and the re-login of an expired token (through
 * IGetRequestReLoginFunction, which ResultTransformer and OrgExpiredRetry take it from).
 */
public interface IOrgContext extends IGetRequestReLoginFunction {

    Context getApplicationContext();

    String getAccessToken();

    String getBaseAppKey();

    /** The contact access rules (a JSON array of UserAccess), or null when there are none. */
    String getContactAccessList();

    String getEmpId();

    String getHost();

    /** Base URL of the organization REST server. */
    String getOrgServerUrl();

    /** Version 1 keeps the organization only locally; other versions ask the server. */
    int getOrgVersion();

    String getUid();

    boolean isDebug();

    boolean isFullPathMode();

    void reportException(Throwable e);
}
