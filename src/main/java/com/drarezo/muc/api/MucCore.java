/*
 * Declares the login and account contract: each login and profile operation comes in an Observable
 * form and a callback form, alongside accessors for the cached session, the options, the last
 * credentials and the IDM token. MucSdk implements it by forwarding every call to a separate
 * MucCore instance.
 */
package com.drarezo.muc.api;

import androidx.annotation.NonNull;

import com.drarezo.http.result.Result;
import com.drarezo.muc.api.callback.MucLoginCallback;
import com.drarezo.muc.api.callback.MucUserInfoCallback;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.api.model.UploadPhotoInfo;
import com.drarezo.muc.api.model.UserDetail;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import retrofit2.http.Multipart;
import retrofit2.http.POST;

public interface MucCore {
    /**
     * @return 登录结果|错误信息
     */
    Observable<Result<LoginInfo>> autoLogin();
    /**
     * Callback form of autoLogin; the outcome arrives through MucLoginCallback's success or error
     * instead of a Result stream.
     */
    void autoLogin(@NonNull MucLoginCallback mucLoginCallback);
    @NonNull
    LoginInfo getLoginInfo();
    MucOption getOption();
    UserDetail getUserInfo();

    /**
     * @param mucUserInfoCallback callback
     * @return disposable
     */
    Disposable getUserInfo(MucUserInfoCallback mucUserInfoCallback);

    String idmToken();
    String lastAccount();
    String lastPassword();
    void logout();

    /**
     * @param account 账号
     * @param pwd     密码
     * @return 登录结果
     */
    Observable<Result<LoginInfo>> pwdLogin(String account, String pwd);

    /**
     * @param userName              账号
     * @param password              密码
     * @param mucLoginCallback      用户密码登录状态回调
     */
    void pwdLogin(@NonNull String userName, @NonNull String password,
                  @NonNull MucLoginCallback mucLoginCallback);

    void refreshIdmToken();

    /**
     * Emits a plain Boolean for the signature update rather than a Result wrapper like the other
     * calls.
     */
    Observable<Boolean> updateSignature(String signature);

    @Multipart
    @POST("emp/uploadPhoto")
    Observable<Result<UploadPhotoInfo>> uploadPhoto(
            String file,
            String urlPath);
}
