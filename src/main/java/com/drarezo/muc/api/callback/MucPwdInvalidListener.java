/*
 * Receives the error code as text plus the message when MucSdk.regPwdInvalid sees code 61018.
 */
package com.drarezo.muc.api.callback;

public interface MucPwdInvalidListener {

    void onResult(String code, String msg);
}
