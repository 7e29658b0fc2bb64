/*
 * Generic success-or-error callback that MucLoginCallback and MucUserInfoCallback narrow to
 * LoginInfo and UserDetail.
 */
package com.drarezo.muc.api.callback;

public interface MucCallback<T> {
    void success(T t);
    void error(Throwable throwable);
}
