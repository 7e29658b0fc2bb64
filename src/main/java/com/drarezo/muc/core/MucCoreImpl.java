/*
 * Implements the MUC client: it builds the Retrofit client lazily, packs and signs login
 * parameters, and runs login through an Rx pipeline that validates the result, caches LoginInfo,
 * triggers an IDM token refresh and notifies every registered MucAuthListener. Credentials and
 * profile data are kept in MucStore, while loginInfo is an in-memory cache filled by login or
 * loaded from the store on demand. Listener callbacks run asynchronously on the scheduler from
 * MucOption through handlerListener, so they never block the login stream.
 */
package com.drarezo.muc.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import com.drarezo.http.error.McHttpException;
import com.drarezo.http.interceptor.McLanguageInterceptor;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McFunction;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucCore;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.callback.MucAuthListener;
import com.drarezo.muc.api.callback.MucLoginCallback;
import com.drarezo.muc.api.callback.MucUserInfoCallback;
import com.drarezo.muc.api.interceptor.MucRestInterceptor;
import com.drarezo.muc.api.model.IdmInfo;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.api.model.UploadPhotoInfo;
import com.drarezo.muc.api.model.UserDetail;
import com.drarezo.muc.api.rest.MucRestClient;
import com.drarezo.util.AlgorithmUtils;
import com.drarezo.util.AppUtils;
import com.drarezo.util.DeviceUtils;

import lib.common.rest.client.RestClientFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class MucCoreImpl implements MucCore {

    /**
     * Built on first use by provideMucRestClient and reused afterwards. Later changes to mucOption
     * host or interceptors are not picked up.
     */
    public MucRestClient mucRestClient;
    public MucOption mucOption;
    public  Context      context;
    /**
     * Set on a successful login, loaded lazily by getLoginInfo and cleared by logout.
     */
    public LoginInfo    loginInfo;

    public MucCoreImpl(Context context, MucOption mucOption) {
        this.context = context;
        this.mucOption = mucOption;
    }

    /**
     * Application interceptors from MucOption are added first and see each request once.
     * MucRestInterceptor and the language interceptor are added as network interceptors, so they
     * run for each network attempt.
     */
    private MucRestClient provideMucRestClient(Context context) {
        if (mucRestClient == null) {
            String                host           = mucOption.host;
            OkHttpClient.Builder  clientBuilder  = new OkHttpClient.Builder();
            List<Interceptor> interceptors = mucOption.interceptors;
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    clientBuilder.addInterceptor(interceptor);
                }
            }
            clientBuilder.addNetworkInterceptor(new MucRestInterceptor())
                    .addNetworkInterceptor(new McLanguageInterceptor(context));

            mucRestClient = new RestClientFactory.RestClientBuilder()
                    .client(clientBuilder)
                    .baseUrl(host)
                    .create(MucRestClient.class);
        }
        return mucRestClient;
    }

    @Override
    public Observable<Result<LoginInfo>> pwdLogin(String account, String password) {
        // The account and the plain password are stored before the request is sent, so they are
        // saved even if the login fails. Only the request value is lowercased: "Alice" is stored
        // as typed and sent as "alice".
        MucStore.storeLastAccount(account);
        MucStore.storePassword(password);
        return login(packLoginParams(account.toLowerCase(), password));
    }

    @Override
    public void pwdLogin(String account, String password, MucLoginCallback callback) {
        MucStore.storeLastAccount(account);
        MucStore.storePassword(password);
        login(packLoginParams(account.toLowerCase(), password), callback);
    }

    @Override
    public Observable<Result<LoginInfo>> autoLogin() {
        // Uses stored credentials through packAutoParams, so it depends on an earlier pwdLogin
        // having saved them.
        return login(packAutoParams());
    }

    @Override
    public void autoLogin(MucLoginCallback callback) {
        login(packAutoParams(), callback);
    }

    @Override
    public Disposable getUserInfo(MucUserInfoCallback mucUserInfoCallback) {
        McObserver<Result<UserDetail>> observable = new McObserver<Result<UserDetail>>(context) {

            @Override
            public void report(Context context, Throwable throwable) {
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (mucUserInfoCallback != null) {
                    mucUserInfoCallback.error(throwable);
                }
            }

            @Override
            public void onSuccess(Result<UserDetail> result) {
                // A null callback or null data skips both the store write and the callback, so the
                // profile is cached only when someone receives it.
                if (mucUserInfoCallback != null && result.getData() != null) {
                    MucStore.storeUserInfo(result.getData());
                    mucUserInfoCallback.success(result.getData());
                }
            }
        };
        provideMucRestClient(context).userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable);
        return observable;
    }

    @Override
    public Observable<Result<UploadPhotoInfo>> uploadPhoto(String type, String filePath) {
        // The file is sent as form part "file" under its own name. No scheduler is set, so the
        // caller chooses the thread the request runs on.
        File amrFile = new File(filePath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), amrFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", amrFile.getName(), requestFile);
        return provideMucRestClient(context).uploadPhoto(body);
    }

    @Override
    public String lastAccount() {
        return MucStore.lastAccount();
    }

    @Override
    public String lastPassword() {
        // lassPassword is the MucStore method that returns the saved plain password.
        return MucStore.lassPassword();
    }

    @NonNull
    @Override
    public LoginInfo getLoginInfo() {
        // Reads MucStore once and then serves the cached value until login or logout replaces it.
        if (loginInfo == null) {
            loginInfo = MucStore.lastLoginInfo();
        }
        return loginInfo;
    }


    private Response<Result<LoginInfo>> getLoginResponse(Map<String, String> map) throws IOException {
        // execute() blocks the calling thread. It is only called inside login's Observable.create,
        // which is subscribed on the io scheduler.
        return provideMucRestClient(context).loginCall(map).execute();
    }

    private Observable<Result<LoginInfo>> login(Map<String, String> map) {
        // Step order matters. doOnSubscribe fires onStartLogin, then the request runs. doOnError
        // sits above the maps, so only transport or HTTP errors reach onLoginFail, and a
        // RuntimeException from validateLoginResult does not. Success results are validated,
        // cached and handed to listeners before McFunction is applied.
        return Observable.<Result<LoginInfo>>create(e -> {
            Response<Result<LoginInfo>> response = getLoginResponse(map);
            // A non-2xx status becomes an HttpException. A 2xx response whose Result reports
            // failure is passed downstream as data.
            if (!response.isSuccessful()) {
                e.onError(new HttpException(response));
            } else {
                e.onNext(response.body());
            }
        }).subscribeOn(Schedulers.io())
                .doOnError(throwable -> handlerListener(throwable, (BiFunction<Throwable, MucAuthListener, MucAuthListener>) (throwable1, mucAuthListener) -> onLoginError(throwable1, mucAuthListener)))
                .doOnSubscribe(disposable -> handlerListener(map, (map1, mucAuthListener) -> onLoginStart(map1, mucAuthListener)))
                .<Result<LoginInfo>>map(MucCoreImpl::validateLoginResult)
                .map(result -> {
                    // loginInfo must be set before refreshIdmToken, because the IDM save step
                    // reads the empId from it.
                    if (result.isSuccess()) {
                        loginInfo = result.getData();
                        refreshIdmToken();
                    }
                    MLog.i("muc result.isSuccess():" + result.isSuccess());
                    return result;
                })
                .map(result -> handlerListener(result, (resultLoginInfo, mucAuthListener) -> {
                    return onLoginResult(resultLoginInfo, mucAuthListener);
                }))
                .concatMap(new McFunction<>(context));
    }

    private void login(Map<String, String> map, MucLoginCallback callback) {
        // Errors are logged in report and forwarded to the callback. The callback gets only the
        // LoginInfo, not the Result wrapper.
        McObserver<Result<LoginInfo>> observable = new McObserver<Result<LoginInfo>>(context) {

            @Override
            public void report(Context context, Throwable throwable) {
                MLog.e(throwable);
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (callback != null) {
                    callback.error(throwable);
                }
            }

            @Override
            public void onSuccess(Result<LoginInfo> loginInfoResult) {
                if (callback != null) {
                    callback.success(loginInfoResult.getData());
                }
            }
        };
        login(map)
                .subscribe(observable);
    }

    /**
     * The flag is true only when passwordType is not "0". Both packLoginParams and packAutoParams
     * set "0", so listeners get false for both password login and auto login. A listener exception
     * is caught so the other listeners are still notified.
     */
    private MucAuthListener onLoginStart(Map<String, String> map, MucAuthListener mucAuthListener) {
        try {
            mucAuthListener.onStartLogin(!TextUtils.equals(map.get("passwordType"), "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mucAuthListener;
    }

    private MucAuthListener onLoginResult(Result<LoginInfo> result, MucAuthListener mucAuthListener) {
        //noinspection CatchMayIgnoreException
        try {
            MLog.i("muc onLoginResult:" + result.isSuccess());
            if (result.isSuccess()) {
                mucAuthListener.onLoginSuccess(result.getData());
            } else {
                // A failed Result becomes an McHttpException carrying the server code and message,
                // which CoreAuthListener uses to decide whether to clear stored credentials.
                mucAuthListener.onLoginFail(new McHttpException(result.getCode(), result.getMsg()));
            }
        } catch (Throwable throwable) {
            MLog.e(throwable);
        }
        return mucAuthListener;
    }

    private MucAuthListener onLoginError(Throwable throwable, MucAuthListener mucAuthListener) {
        try {
            mucAuthListener.onLoginFail(throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mucAuthListener;
    }


    private Map<String, String> packLoginParams(String account, String pwd) {
        // TreeMap keeps keys in alphabetical order for MucSign. The sign is computed over every
        // other field and added last, so changing any entry after sign() would invalidate it.
        Map<String, String> map = new TreeMap<>(String::compareTo);
        map.put("account", account);
        // The password is DES-encrypted with the appKey as key. The IDM request sends the stored
        // password without this step.
        map.put("password", AlgorithmUtils.DES.encryptString(mucOption.appKey, pwd));
        map.put("appName", DeviceUtils.getApplicationName(context));
        map.put("appKey", mucOption.appKey);
        map.put("appVersion", AppUtils.getVersionName(context));
        map.put("platform", String.valueOf(2));
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceId", DeviceUtils.getAndroidID(context));
        map.put("deviceName", Build.MODEL);
        map.put("passwordType", String.valueOf(0));
        map.put("encrypt", String.valueOf(true)); //全部使用加密方式
        map.put("createTokenPwd", String.valueOf(true)); //全部使用加密方式
        String sign = MucSign.sign(map);
        map.put("sign", sign);

        return map;
    }

    private Map<String, String> packIdmParams() {
        Map<String, String> map = new TreeMap<>(String::compareTo);
        // Uses the last typed account and the stored password as they are, signed the same way as
        // login.
        map.put("account", lastAccount());
        map.put("password", lastPassword());
        map.put("appKey", mucOption.appKey);
        String sign = MucSign.sign(map);
        map.put("sign", sign);

        return map;
    }

    private Map<String, String> packAutoParams() {
        Map<String, String> map = new TreeMap<>(String::compareTo);
        LoginInfo info = getLoginInfo();
        String username = lastAccount();
        //优先使用登录信息中的 uid，否则使用最后一次登录的账号
        if (info != null && info.getUserInfo() != null) {
            String uid = info.getUserInfo().getUid();
            // Example: a cached uid "u123" replaces the last account, while an empty or null uid
            // keeps the last account.
            username = !TextUtils.isEmpty(uid) ? uid : username;
        }
        map.put("account", username);
        map.put("password", AlgorithmUtils.DES.encryptString(mucOption.appKey, lastPassword()));
        map.put("appName", DeviceUtils.getApplicationName(context));
        map.put("appKey", mucOption.appKey);
        map.put("appVersion", AppUtils.getVersionName(context));
        map.put("platform", String.valueOf(2));
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceId", DeviceUtils.getAndroidID(context));
        map.put("deviceName", Build.MODEL);
        map.put("passwordType", String.valueOf(0));
        map.put("encrypt", String.valueOf(true)); //全部使用加密方式
        map.put("createTokenPwd", String.valueOf(true)); //全部使用加密方式

        String sign = MucSign.sign(map);
        map.put("sign", sign);

        return map;
    }

    @Override
    public void logout() {
        // The IDM data stored under the current empId is cleared, and then every listener's
        // onLogout runs synchronously on the caller's thread. CoreAuthListener clears only the
        // password, so login info kept in MucStore can be reloaded by getLoginInfo.
        if (loginInfo != null) {
            if (loginInfo.getUserInfo() != null) {
                IdmInfo.clear(loginInfo.getUserInfo().getEmpId());
            }
            loginInfo = null;
        }
        for (MucAuthListener mucAuthListener : MucSdk.getAuthListener()) {
            mucAuthListener.onLogout();
        }
    }

    @Override
    public MucOption getOption(){
        return mucOption;
    }

    /**
     * 刷新idm信息
     */
    @Override
    public void refreshIdmToken() {
        // Does nothing unless IDM is enabled. A failed Result is turned into an McHttpException,
        // so the save and the event are skipped.
        if (!mucOption.enableIdm) return;
        provideMucRestClient(context).getIDMSingleSignOnInfo(packIdmParams())
                .map(result -> {
                    if (result.isSuccess()) {
                        return result.getData();
                    } else {
                        throw new McHttpException(result.getCode(), result.getMsg());
                    }
                })
                .doOnNext(idmInfo -> IdmInfo.save(loginInfo.getUserInfo().getEmpId(), idmInfo.getSiamtgt(), new Gson().toJson(idmInfo)))
                .subscribeOn(Schedulers.io())
                .subscribe(new McObserver<IdmInfo>(context) {
                    @Override
                    public void report(Context context, Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(IdmInfo idmInfo) {
                        // There is no observeOn, so this event is posted from the io thread.
                        EventBus.getDefault().post(new IdmInfo.RefreshEvent(idmInfo));
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        MLog.e(throwable);
                    }
                });
    }

    @Override
    public String idmToken() {
        try {
            // Any exception, for example one raised while looking up the empId, yields an empty
            // string instead of propagating.
            return IdmInfo.getToken(MucSdk.empId());
        } catch (Exception e) {
            return "";
        }
    }

    @Nullable
    @Override
    public UserDetail getUserInfo() {
        return MucStore.userInfo();
    }

    @Override
    public Observable<Boolean> updateSignature(String signature) {
        Map<String, String> map = new HashMap<>(1);
        map.put("signature", signature);
        // Unlike login, this map is not signed. The Result is reduced to its success flag, and no
        // scheduler is applied.
        return provideMucRestClient(context).updateSignature(map).map(Result::isSuccess);
    }

    private <T> T handlerListener(T t, BiFunction<T, MucAuthListener, MucAuthListener> function) {
        // repeat() emits t endlessly and zipWith pairs it with each listener from the iterable, so
        // the function runs once per listener and stops when the iterable ends. With three
        // listeners it makes three calls. The work runs on the listener scheduler and t is
        // returned at once, so the caller never waits.
        Observable.just(t)
                .repeat()
                .subscribeOn(MucSdk.getInstance().getOption().getListenerScheduler())
                .zipWith(MucSdk.getAuthListener(), function)
                .doOnError(MLog::e)
                .subscribe();
        return t;
    }


    public static <T extends Result> T validateLoginResult(T result) throws Exception {
        // Only successful results are checked, and failure results pass through unchanged. A
        // success that lacks data, user info, empId or access token is turned into an error before
        // anything is cached.
        if (result.isSuccess()) {
            if (result.getData() == null) {
                throw new RuntimeException("getUserInfo is null");
            }

            if (((LoginInfo) result.getData()).getUserInfo() == null) {
                throw new RuntimeException("getUserInfo is null");
            }

            if (((LoginInfo) result.getData()).getUserInfo().getEmpId() == null) {
                throw new RuntimeException("empId is null");
            }

            if (((LoginInfo) result.getData()).getAccessToken() == null) {
                throw new RuntimeException("accessToken is null");
            }
        }
        return result;
    }

    /**
     * Clears only the stored login info. Any instance's in-memory loginInfo cache is left as it
     * is.
     */
    public static void clearLoginInfo() {
        MucStore.clearLoginInfo();
    }
}
