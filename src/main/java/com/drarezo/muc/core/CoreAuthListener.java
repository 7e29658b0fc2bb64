/*
 * Auth listener that keeps MucStore in line with login outcomes: a success stores the login info,
 * a logout clears the saved password, and certain server error codes wipe both password and login
 * info.
 */
package com.drarezo.muc.core;

import com.drarezo.http.error.McHttpException;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.callback.MucAuthListener;
import com.drarezo.muc.api.model.LoginInfo;

public class CoreAuthListener implements MucAuthListener {
    @Override
    public void onLoginSuccess(LoginInfo info) {
        MucStore.storeLoginInfo(info);
    }

    @Override
    public void onLoginFail(Throwable throwable) {
        if (throwable instanceof McHttpException) {
            int code   = ((McHttpException) throwable).getErrorCode();
            // Only McHttpException failures carrying one of these server codes clear the stored
            // credentials. Network errors and other codes leave them in place for a later
            // autoLogin.
            if (code == 61003
                    || code == 61008
                    || code == 61012
                    || code == 61014
                    || code == 61016
                    || code == 61017
                    || code == 61018
            ) {
                MucStore.clearPW();
                MucStore.clearLoginInfo();
            }
        }
    }

    @Override
    public void onLogout() {
        MLog.i("onLogout");
        MucStore.clearPW();
    }

}
