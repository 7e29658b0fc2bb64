/*
 * Declares what the mail module needs from its host: credentials and identifiers, Rx observables
 * for fetching configuration and uploading or deleting account info, exception reporting and
 * multi-account support.
 */
package com.drarezo.mail;

import com.drarezo.http.result.Result;

import io.reactivex.Observable;

public interface Config {

    String getUsername();

    String getPassword();
    String getEmail();
    String getNotificationChannelId();
    void syncEmailAccountInfo();
    String getUserKey();

    Observable<String> config();
    Observable<Result<String>> uploadEmailAccountInfo(Account account);
    Observable<Result<String>> deleteEmailAccountInfo(String email);

    //获取多账号设置配置
    Observable<String> multiConfig();

    void reportException(Throwable e);

    boolean isSupportMultiAccount();
}
