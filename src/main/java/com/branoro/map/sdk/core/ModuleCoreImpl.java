/*
 * Keeps a local catalog of modules in step with the server and moves each module through download,
 * unzip or install, and removal. It records an integer state per identifier: 0 not installed, 1
 * downloaded, 2 unzipping, 3 installed, 5 downloading, 6 waiting. init() must run first, because
 * it creates the DAOs, the shared CompositeDisposable, the mZipCount counter and the download
 * listener that later calls use. Work runs on RxJava schedulers, and outcomes reach the UI as
 * EventBus events such as RefreshModuleEvent and RefreshModuleProgressEvent. hasLongTimeTask()
 * combines active downloads with running installs so that a catalog sync is skipped while module
 * files are changing. Password and auto login store the returned secret key, access token and user
 * into MapSDK and the user table.
 */
package com.branoro.map.sdk.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.j256.ormlite.misc.TransactionManager;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.mam.R;
import com.drarezo.util.AlgorithmUtils;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.FileUtils;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.SqlUtils;
import com.drarezo.util.ZipUtils;
import com.branoro.common.sdk.util.URL;
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.AfterGetWidgets;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.bean.ModuleCore;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.branoro.map.sdk.database.dao.CategoryDao;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.database.dao.ModuleHistoryDao;
import com.branoro.map.sdk.database.dao.UserDao;
import com.branoro.map.sdk.event.LoginEvent;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.CategoryInfo;
import com.branoro.map.sdk.model.MapUserInfo;
import com.branoro.map.sdk.model.ModuleHistoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.map.sdk.rest.result.GetWidgets;
import com.branoro.map.sdk.rest.result.MapObserver;
import com.branoro.map.sdk.rest.result.PwdLogin;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import eventbus.index.rx.transformer.ResultTransformer;
import download.manager.DownloadCallback;
import download.manager.DownloadManager2;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLException;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

/**
 * Apart from the private getWidgets, which calls init() when the disposable container is null, the
 * methods expect init() to have run and release() not to have run since.
 */
public class ModuleCoreImpl implements ModuleCore {

    /**
     * Used to build the REST client, to look up DAO singletons, to resolve string resources and to
     * show toasts.
     */
    public Context context;
    /**
     * Set by init() from the ModuleDao singleton and cleared by release(); holds the per-module
     * rows and the state column that every step of the lifecycle writes.
     */
    public ModuleDao mModuleDao;
    public ModuleHistoryDao mModuleHistoryDao;
    /**
     * Receives each category from a successful catalog sync through createOrUpdate, and is read
     * back by category().
     */
    public CategoryDao mCategoryDao;
    /**
     * Collects every subscription this class starts, so that release() can dispose all of them in
     * one call.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * Number of installs (unzip or other) currently in flight. It is raised when an install
     * subscribes and lowered, clamped at zero, when that install terminates or is cancelled.
     * hasLongTimeTask() reads it.
     */
    public AtomicInteger mZipCount;
    /**
     * One listener shared by every download task that update() creates; each callback recovers its
     * module through task.getTag().
     */
    public DownloadCallback mMideaFileDownloadListener;
    /**
     * Copied from MapSDK in init(). When true, executeAutoDownload examines every stored module
     * instead of only those queried as auto-update.
     */
    public boolean autoUpdateAll;

    /**
     * Only stores the context. DAOs, counters and the listener stay null until init().
     */
    public ModuleCoreImpl(Context context) {
        this.context = context;
    }

    /**
     * Reconciles stored states with the files on disk, for example after the process was killed
     * mid-task. Any module for which isExits() is true becomes 3. Otherwise a module stuck at 2
     * falls back to 1, so it can be installed again from its package, and states 5 and 6 fall back
     * to 0; 0, 1 and 3 are left as they are. For example, a module saved at 2 whose index.html is
     * missing ends at 1. An exception is printed and stops the loop, leaving later rows untouched.
     */
    @Override
    public void fixState() {
        // 状态: 0 未安装, 1 已下载, 2 解压中, 3 已安装, 5 下载中, 6 等待中
        try {
            for (ModuleInfo moduleInfo : mModuleDao.getDao().queryForAll()) {
                if (isExits(moduleInfo)) {
                    mModuleDao.setState(moduleInfo.getIdentifier(), 3);
                } else {
                    if (moduleInfo.getState() == 2) {
                        mModuleDao.setState(moduleInfo.getIdentifier(), 1);
                    }else if (moduleInfo.getState() == 5){
                        mModuleDao.setState(moduleInfo.getIdentifier(), 0);
                    }else if(moduleInfo.getState() == 6){
                        mModuleDao.setState(moduleInfo.getIdentifier(), 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isDownloadedPackExits(ModuleInfo moduleInfo) {
        // The package path depends on identifier and version, so a package downloaded for another
        // version does not count. Native modules use the native path and all others use the zip
        // path.
        String path = moduleInfo.isNative() ? URL.getModuleNativePath(moduleInfo.getIdentifier(), moduleInfo.getVersion()) : URL.getModuleZipPath(moduleInfo.getIdentifier(), moduleInfo.getVersion());
        return FileUtils.isFileExists(path);
    }

    @Override
    public boolean isExits(ModuleInfo moduleInfo) {
        // Only modType 0 is checked against files; any other modType counts as present. For
        // modType 0 a native module always reports false, while an H5 module is present when its
        // module directory holds index.js (platform 4) or index.html (any other platform).
        if (moduleInfo.getModType() == 0) {
            if (!moduleInfo.isNative()) {
                if (moduleInfo.getPlatform() == 4) {
                    File index = new File(URL.getModulePath(moduleInfo.getIdentifier()), "index.js");
                    return FileUtils.isFileExists(index.getPath());
                } else {
                    File index = new File(URL.getModulePath(moduleInfo.getIdentifier()), "index.html");
                    return FileUtils.isFileExists(index.getPath());
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void getWidgetListWithoutUser(final AfterGetWidgets callback, final boolean checkDeprecated) {
        // Passing true as the trailing flag selects the endpoint that needs no user, and makes a
        // failed request deprecate all local modules.
        getWidgets(callback, checkDeprecated, true, false, true);
    }

    @Override
    public void getWidgetListWithoutUser() {
        // Passes checkDeprecated as true, so the sync is followed by executeAutoDownload().
        getWidgetListWithoutUser(null, true);
    }

    @Override
    public void getWidgetsWithoutToken(AfterGetWidgets callback, boolean checkDeprecated) {
        // useSecretKey selects the getWidgets(2, appKey, appVersion) endpoint instead of the token
        // call.
        getWidgets(callback, checkDeprecated, true, false);
    }

    @Override
    public void getWidgetsWithoutToken() {
        getWidgets(null, true, true, false);
    }

    @Override
    public void getWidgetsWithCardInfo() {
        // useV5 with checkDeprecated false: syncs from the V5 endpoint without starting
        // auto-download afterwards.
        getWidgets(null, false, false, true);
    }

    @Override
    public void getWidgets() {
        // Token endpoint with no callback and no auto-download.
        getWidgets(null, false);
    }

    @Override
    public void getWidgets(final AfterGetWidgets callback, final boolean checkDeprecated) {
        getWidgets(callback, checkDeprecated, false, false);
    }

    /**
     * 获取用户有权限操作的模块，并同步数据到本地
     * */
    private void getWidgets(final AfterGetWidgets callback, final boolean checkDeprecated, boolean useSecretKey, boolean useV5, boolean... registered) {
        // Lazy init() lets a sync start even if init() was not called or release() ran before.
        if (mCompositeDisposable == null) init();
        // Only the first varargs element is read; when it is missing the request counts as not
        // registered.
        boolean tempRegistered = registered.length > 0 && registered[0];
        if (hasLongTimeTask()) {
            // 当前正有模块在下载或者zip解压或者安装
            // 发一个查询模块广播，只知会界面刷新模块列表数据，不进行模块同步和下载
            EventBus.getDefault().post(new MdEvent.RefreshModuleEvent());
            return;
        }
        final boolean contextRegistered = tempRegistered;
        // On failure only the registered path changes local data: it marks every module
        // deprecated. On success the response replaces the local catalog.
        MapObserver<Result<GetWidgets>> observer = new MapObserver<Result<GetWidgets>>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
                if (contextRegistered) {
                    mModuleDao.deprecateAll();
                }
            }

            @Override
            public void onSuccess(Result<GetWidgets> result) throws Exception {
                final List<CategoryInfo> categories = result.getData().getCategories();
                // 当前用户的所有模块列表
                TransactionManager.callInTransaction(mModuleDao.getDao().getConnectionSource(), new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {

                        mModuleDao.deprecateAll();
                        if (categories != null && !categories.isEmpty()) {
                            for (CategoryInfo category : categories) {
                                mCategoryDao.createOrUpdate(category);
                                // Each module is given its category's name before it is saved, and
                                // category rows are written before their modules.
                                List<ModuleInfo> moduleInfos = category.getModules();
                                for (ModuleInfo info : moduleInfos) {
                                    info.cardSerial();
                                    info.setCategoryName(category.getName());
                                    mModuleDao.insertOrUpdate(info);
                                }
                            }
                        }
                        return true;
                    }
                });
            }
        };
        (contextRegistered ? MapSDK.provideMapRestClient(context).getWidgetListWithoutUser(2, MapSDK.getBaseAppKey(), URL.APP_VERSION) : useSecretKey ? MapSDK.provideMapRestClient(context).getWidgets(2, MapSDK.getBaseAppKey(), URL.APP_VERSION) : useV5 ? MapSDK.provideMapRestClient(context).getWidgetsV5() : MapSDK.provideMapRestClient(context).getWidgets())
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<Result<GetWidgets>>())
                .doOnTerminate(new Action() {
                    // Runs once the stream completes or errors. The refresh event, the optional
                    // callback and, when checkDeprecated is set, executeAutoDownload() therefore
                    // follow every sync, whether it succeeded or not.
                    @Override
                    public void run() throws Exception {
                        // 发送查询模块广播
                        EventBus.getDefault().post(new MdEvent.RefreshModuleEvent());
                        if (callback != null) {
                            callback.doAfter();
                        }
                        if (checkDeprecated) {
                            executeAutoDownload();
                        }
                    }
                })
                .subscribe(observer);
        // The request chain above picks its endpoint in priority order: registered, then
        // useSecretKey, then useV5, then the plain token call. Adding the observer here lets
        // release() cancel an unfinished request.
        mCompositeDisposable.add(observer);
    }

    @Override
    public List<CategoryInfo> category() throws SQLException {
        // Reads only the local table, so it reflects the last successful sync.
        return mCategoryDao.queryAll();
    }

    @Override
    public void addFavorite(final Collection<ModuleInfo> modules, final boolean needDownload) {

        // Identifiers are sent to the server in the collection's iteration order.
        final String[] identifiers = new String[modules.size()];
        int i = 0;
        for (ModuleInfo moduleInfo : modules) {
            identifiers[i] = moduleInfo.getIdentifier();
            i++;
        }
        // While another download or install is running, each module is shown as waiting (6) in
        // memory, in the DB and through an event before the request is sent. The request itself is
        // still sent in either case.
        if (hasLongTimeTask()) {
            MLog.i("modules waiting because has long time task");
            for (ModuleInfo moduleInfo : modules) {
                EventBus.getDefault().post(new RefreshModuleProgressEvent(6, moduleInfo));
                moduleInfo.setState(6);
                mModuleDao.setState(moduleInfo.getIdentifier(), 6);
            }
        }

        // On failure every module is reset to 0 and announced. A toast is shown for each module
        // that is not hidden, then the list is refreshed.
        MapObserver<Result> observer = new MapObserver<Result>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
                for (ModuleInfo module : modules) {
                    if (!module.isHidden())
                        toast(context.getString(R.string.tips_module_favorite_fail, module.getName()));
                    EventBus.getDefault().post(new RefreshModuleProgressEvent(0, module));
                    mModuleDao.setState(module.getIdentifier(), 0);
                }
                EventBus.getDefault().post(new MdEvent.RefreshModuleEvent());

            }

            @Override
            public boolean showToast(Throwable e) {
                return true;
            }

            // Each module is saved as favorite with display type 2, and is queued for download
            // through update() only when needDownload is set. One list refresh follows the loop.
            @Override
            public void onSuccess(Result result) throws Exception {
                MLog.i(" modules add to favorite success");
                for (ModuleInfo module : modules) {
                    mModuleDao.addFavorite(module);
                    module.setDisplayType(2);
                    if (needDownload) {
                        update(module);
                    }
                }
                // 刷新模块列表
                EventBus.getDefault().post(new MdEvent.RefreshModuleEvent());
            }
        };
        // The request runs on the io scheduler; the observer is tracked so release() can cancel
        // it.
        MapSDK.provideMapRestClient(context).addFavorite(identifiers).subscribeOn(Schedulers.io()).compose(new ResultTransformer<Result>()).subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    @Override
    public void addFavorite(final ModuleInfo module) {
        // Same flow as the collection version for a single module, except that a successful add
        // always downloads and the generic error toast is suppressed for hidden modules.
        MapObserver<Result> observer = new MapObserver<Result>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
                if (!module.isHidden())
                    toast(context.getString(R.string.tips_module_favorite_fail, module.getName()));
                EventBus.getDefault().post(new RefreshModuleProgressEvent(0, module));
                mModuleDao.setState(module.getIdentifier(), 0);
            }

            @Override
            public boolean showToast(Throwable e) {
                return !module.isHidden();
            }

            @Override
            public void onSuccess(Result result) throws Exception {
                MLog.i(module.getName() + " add to favorite success");
                mModuleDao.addFavorite(module);
                module.setDisplayType(2);
                EventBus.getDefault().post(new MdEvent.RefreshModuleEvent());
                update(module);
            }
        };
        // doOnSubscribe marks the module as waiting (6) in memory, in the DB and through an event
        // as soon as the request is subscribed, before any response arrives.
        MapSDK.provideMapRestClient(context).addFavorite(new String[]{module.getIdentifier()}).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                EventBus.getDefault().post(new RefreshModuleProgressEvent(6, module));
                module.setState(6);
                mModuleDao.setState(module.getIdentifier(), 6);
            }
        }).subscribeOn(Schedulers.io()).compose(new ResultTransformer<Result>()).subscribe(observer);
        mCompositeDisposable.add(observer);

    }

    @Override
    public boolean hasLongTimeTask() {
        // True when MapSDK reports a download task or at least one install is counted; a null
        // counter, as after release(), counts as zero. For example, with no download and mZipCount
        // at 1 the result is true; with no download and a count of 0 it is false.
        return !MapSDK.hasDownloadTask() && (mZipCount == null || mZipCount.get() <= 0) ? false : true;
    }

    @Override
    public void update(final ModuleInfo module, final ModuleUpdateListener callback) {
        // Progress and completion are reported only through the EventBus events raised by update()
        // and the download listener.
        update(module);
    }

    @Override
    public void removeFavorite(List<ModuleInfo> modules) {
        // Defaults to deleting the modules' local files once the server accepts the removal.
        removeFavorite(modules, true);
    }

    @Override
    public void removeFavorite(final Collection<ModuleInfo> modules, final boolean needUnInstall) {

        // Identifiers are collected in iteration order, as in addFavorite.
        final String[] identifiers = new String[modules.size()];
        int i = 0;
        for (ModuleInfo moduleInfo : modules) {
            identifiers[i] = moduleInfo.getIdentifier();
            i++;
        }
        MapObserver<Result> observer = new MapObserver<Result>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
                // The delete event carries the modules and the error, so the UI can tell which
                // removal failed.
                EventBus.getDefault().post(new MdEvent.ModuleDeleteEvent(modules, e));

            }

            @Override
            public boolean showToast(Throwable e) {
                return true;
            }

            @Override
            public void onSuccess(Result result) throws Exception {
                // Favorite rows are cleared first; local files are then removed in the background
                // when needUnInstall is set. The final event carries the modules and true.
                for (ModuleInfo module : modules) {
                    mModuleDao.removeFavorite(module);
                    if (needUnInstall) {
                        unInstall(module);
                    }
                }
                EventBus.getDefault().post(new MdEvent.ModuleDeleteEvent(modules, true));

            }
        };
        MapSDK.provideMapRestClient(context).removeFavorite(identifiers).subscribeOn(Schedulers.io()).compose(new ResultTransformer<Result>()).subscribe(observer);
        mCompositeDisposable.add(observer);

    }

    @Override
    public void removeFavorite(final ModuleInfo module) {
        // A failed request is only logged: no event is posted and local data is unchanged.
        MapObserver<Result> observer = new MapObserver<Result>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }

            @Override
            public void onSuccess(Result result) throws Exception {
                // After the favorite flag is cleared, the refresh event and a delete event with no
                // module list are posted, and file removal then starts on the io scheduler.
                mModuleDao.removeFavorite(module);
                EventBus.getDefault().post(new MdEvent.RefreshModuleEvent());
                EventBus.getDefault().post(new MdEvent.ModuleDeleteEvent(null, true));
                unInstall(module);
            }
        };
        MapSDK.provideMapRestClient(context).removeFavorite(new String[]{module.getIdentifier()}).subscribeOn(Schedulers.io()).compose(new ResultTransformer<Result>()).subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    @Override
    public void updateSort(String[] identifiers) {
        // A successful sort triggers a full widget sync through ModuleBean, so local order comes
        // from the server rather than from the identifiers passed in.
        MapObserver<Result> observer = new MapObserver<Result>() {
            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }

            @Override
            public void onSuccess(Result result) throws Exception {
                MLog.d("updateSort: " + result.toString());
                ModuleBean.getInstance(MapSDK.getContext()).getWidgets();
            }
        };
        MapSDK.provideMapRestClient(context).sort(identifiers).subscribeOn(Schedulers.io()).compose(new ResultTransformer<Result>()).subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    @Override
    public Observable<Result<PwdLogin>> getAutoLoginObservable() {
        // The TreeMap keeps keys in ascending string order, so MapSDK.sign sees the parameters in
        // a fixed order. The sign entry is added only after it is computed, so it is not part of
        // its own input.
        Map<String, String> params = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        params.put("appVersion", URL.APP_VERSION);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("secretKey", MapSDK.getSecretKey());
        params.put("sign", MapSDK.sign(params));
        // The observable is returned unsubscribed and without a scheduler; the caller decides when
        // and where it runs. Credentials and the user are stored only when the result reports
        // success.
        return MapSDK.provideMapRestClient(context).autoLogin(params).doOnNext(new Consumer<Result<PwdLogin>>() {
            @Override
            public void accept(Result<PwdLogin> pwdLoginResult) throws Exception {
                if (pwdLoginResult.isSuccess()) {
                    MapSDK.setSecretKey(pwdLoginResult.getData().getSecretKey());
                    MapSDK.setAccessToken(pwdLoginResult.getData().getAccessToken());
                    storeUserInfo(pwdLoginResult.getData().getUserInfo(), pwdLoginResult.getData().getPrivileges().getRoles());
                }
            }
        });
    }

    @Override
    public void getUserInfo(String userInfoString, List<String> roles) {
        // Parses the user from JSON with Gson and copies the position name out of the extras
        // object onto the user. storeUserInfo() sets the uid from the username again and persists
        // the user.
        MapUserInfo userInfo = new Gson().fromJson(userInfoString, MapUserInfo.class);
        userInfo.setUid(userInfo.getUsername());
        MamOpenHelper.getByEmpId(this.context, MamSdk.empId());
        String positionName = userInfo.getExtras(MapUserInfo.UserExtras.class).getPositionName();
        userInfo.setPositionName(positionName);
        try {
            storeUserInfo(userInfo, roles);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pwdLogin(String username, final String password) {
        // On failure a sticky LoginEvent with status Fail and the error message is posted, so a
        // screen that registers later still receives it. On success the plain password, secret key
        // and token are stored before the user.
        final MapObserver<Result<PwdLogin>> observer = new MapObserver<Result<PwdLogin>>() {
            @Override
            public void onFailed(Throwable e) {
                LoginEvent event = new LoginEvent(MdEvent.Status.Fail, e.getMessage());
                event.setMsg(e.getMessage());
                EventBus.getDefault().postSticky(event);
            }

            @Override
            public void onSuccess(Result<PwdLogin> result) throws Exception {
                MapSDK.setPassword(password);
                MapSDK.setSecretKey(result.getData().getSecretKey());
                MapSDK.setAccessToken(result.getData().getAccessToken());
                storeUserInfo(result.getData().getUserInfo(), result.getData().getPrivileges().getRoles());
            }
        };
        // Parameters are built inside map(), so the device ID lookup, encryption and signing run
        // on the io scheduler instead of the caller's thread.
        Observable.just(username).subscribeOn(Schedulers.io()).map(new Function<String, Map<String, String>>() {
            @Override
            public Map<String, String> apply(String s) throws Exception {
                // Sorted keys give MapSDK.sign a fixed order, as in getAutoLoginObservable. The
                // password is DES-encrypted with the base app key, encrypt is sent as "true" and
                // platform as "2".
                Map<String, String> params = new TreeMap<>(new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        return lhs.compareTo(rhs);
                    }
                });
                params.put("appKey", MapSDK.getBaseAppKey());
                params.put("appVersion", URL.APP_VERSION);
                params.put("deviceId", DeviceUtils.getAndroidID(context));
                params.put("encrypt", String.valueOf(true));
                params.put("osVersion", Build.VERSION.RELEASE);
                params.put("deviceName", Build.MODEL);
                params.put("password", AlgorithmUtils.DES.encryptString(MapSDK.getBaseAppKey(), password));
                params.put("platform", String.valueOf(2));
                params.put("username", s);
                // Signed after every other key is in place; sign itself is excluded from the
                // signed input.
                params.put("sign", MapSDK.sign(params));
                return params;
            }
        }).flatMap(new Function<Map<String, String>, ObservableSource<Result<PwdLogin>>>() {
            @Override
            public ObservableSource<Result<PwdLogin>> apply(Map<String, String> params) throws Exception {
                return MapSDK.provideMapRestClient(context).pwdLogin(params);
            }
        }).subscribe(observer);
        mCompositeDisposable.add(observer);
    }

    @Override
    public ModuleInfo getModuleByIdentifier(String identifier) {
        try {
            // Fetches the DAO singleton directly instead of using the mModuleDao field. The result
            // is null when the query throws SQLException.
            return ModuleDao.getInstance(context).queryForIdentifier(identifier);
        } catch (SQLException e) {
            MLog.e(e);
        }
        return null;
    }

    @Override
    public Observable<Result<ModuleInfo>> getWidget(final String identifier) {

        // No subscribeOn is applied, so the request and the DB writes run on whatever thread the
        // caller subscribes on.
        return MapSDK.provideMapRestClient(context).getWidget(identifier).compose(new ResultTransformer<Result<ModuleInfo>>()).doOnNext(new Consumer<Result<ModuleInfo>>() {
            @Override
            public void accept(Result<ModuleInfo> result) throws Exception {
                ModuleInfo moduleInfo = result.getData();
                if (moduleInfo != null) {
                    // When the module is known locally, only build number, version and bundle are
                    // copied from the server, deprecated is cleared, and the stored row replaces
                    // the result data. The caller therefore gets local fields such as state. An
                    // unknown module is created as received.
                    ModuleInfo module = ModuleDao.getInstance(context).queryForIdentifier(moduleInfo.getIdentifier());
                    if (module != null) {
                        module.setBuildNo(moduleInfo.getBuildNo());
                        module.setVersion(moduleInfo.getVersion());
                        module.setBundle(moduleInfo.getBundle());
                        module.setDeprecated(false);
                        result.setData(module);
                        mModuleDao.update(module);
                    } else {
                        mModuleDao.create(moduleInfo);
                    }
                }
            }
        });
    }

    @Override
    public Observable<Result<ModuleInfo>> getWidgetDetail(final String identifier) {
        // map() runs on the io scheduler before ResultTransformer and only for a successful
        // result.
        return MapSDK.provideMapRestClient(context).getWidgetDetail(identifier).subscribeOn(Schedulers.io()).map(new Function<Result<ModuleInfo>, Result<ModuleInfo>>() {
            @Override
            public Result<ModuleInfo> apply(Result<ModuleInfo> result) throws Exception {
                if (result.isSuccess()) {
                    ModuleInfo local = ModuleDao.getInstance(context).queryForIdentifier(identifier);
                    ModuleInfo online = result.getData();
                    // Four cases. Local missing and online present: insert. Online missing and
                    // local present: deprecate. Both present: updateVersion only when build
                    // numbers differ; for example a local build "12" against an online "13"
                    // updates the stored version. Both missing: nothing is written.
                    if (local == null && online != null) {
                        online.cardSerial();
                        mModuleDao.insertOrUpdate(online);
                    } else {
                        if (online == null && local != null) {
                            mModuleDao.deprecate(identifier);
                        } else {
                            if (online != null) {
                                if (!TextUtils.equals(local.getBuildNo(), online.getBuildNo())) {
                                    mModuleDao.updateVersion(online);

                                }
                            }
                        }
                    }
                }
                return result;
            }
        }).compose(new ResultTransformer<Result<ModuleInfo>>());
    }

    @Override
    public List<ModuleHistoryInfo> queryModuleHistory(int count) {
        try {
            // Returns null when the query throws SQLException, so callers must handle a null list.
            return mModuleHistoryDao.queryForLastTime(count);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    @Nullable
    public List<ModuleInfo> queryModuleByKeyword(String keyword, long start, long count) throws SQLException {
        // The keyword goes through SqlUtils.sqliteEscape and is then wrapped in % wildcards for a
        // LIKE match; "map" becomes "%map%" and matches any value containing it.
        String sqliteKeyword = "%" + SqlUtils.sqliteEscape(keyword) + "%";
        return mModuleDao.queryByKeyword(sqliteKeyword, start, count);
    }

    @Override
    public void init() {
        // Calling init() again installs a fresh container and a zero counter. autoUpdateAll is
        // read only here, so a later change in MapSDK takes effect at the next init().
        mCompositeDisposable = new CompositeDisposable();
        mZipCount = new AtomicInteger(0);
        mModuleDao = ModuleDao.getInstance(context);
        mCategoryDao = CategoryDao.getInstance(context);
        mModuleHistoryDao = ModuleHistoryDao.getInstance(context);
        // Created after the DAOs, because its callbacks write module states through mModuleDao.
        mMideaFileDownloadListener = getModuleDownloadListener();
        autoUpdateAll = MapSDK.isAuto_update_all();
    }

    @Override
    public void release() {
        // Dispose comes before clear so that tracked requests, downloads-in-preparation and
        // installs are cancelled. The DownloadManager2 singleton is then shut down, which affects
        // every user of that manager.
        mModuleDao = null;
        mCategoryDao = null;
        mZipCount = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        DownloadManager2.getInstance().shutdown();
    }

    @Override
    public void unzipApp() {
    }

    /**
     * Builds the shared download listener. Each callback reads the ModuleInfo that update()
     * attached as the task tag and translates library callbacks into DB states and EventBus
     * events.
     */
    private DownloadCallback getModuleDownloadListener() {

        return new DownloadCallback() {

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                ModuleInfo info = (ModuleInfo) task.getTag();
                // 模块下载进度更新
                try {
                    // isInvalidBytes and realTotalBytes are inherited from DownloadCallback. When
                    // the reported total is unusable, the content length from DownloadManager2 is
                    // adopted once, provided it is non-zero and not below the bytes received; a
                    // value of -1 means no total has been adopted yet.
                    if (isInvalidBytes(soFarBytes, totalBytes)) {
                        if (realTotalBytes == -1) {
                            long managerTotalBytes = DownloadManager2.getInstance().getContentLength();
                            if (managerTotalBytes != 0 && managerTotalBytes >= soFarBytes)
                                realTotalBytes = managerTotalBytes;
                        }
                        // Without a usable total the progress is posted as -1 (unknown). Any
                        // exception, such as a division by a zero total, also ends in -1 through
                        // the catch below.
                        if (realTotalBytes >= soFarBytes) {
                            int progress = (int) (soFarBytes * 100l / realTotalBytes);
                            EventBus.getDefault().post(new RefreshModuleProgressEvent(info, progress));
                        } else {
                            EventBus.getDefault().post(new RefreshModuleProgressEvent(info, -1));
                        }
                    } else {
                        // The long literal makes the multiplication 64-bit. For example,
                        // 30,000,000 bytes times 100 would overflow an int, while 512,000 of
                        // 2,048,000 bytes gives 25.
                        int progress = (int) (soFarBytes * 100l / totalBytes);
                        EventBus.getDefault().post(new RefreshModuleProgressEvent(info, progress));
                    }
                } catch (Exception e) {
                    MLog.e(e);
                    EventBus.getDefault().post(new RefreshModuleProgressEvent(info, -1));
                }
            }

            @Override
            public void started(BaseDownloadTask task) {
                ModuleInfo info = (ModuleInfo) task.getTag();
                MLog.i(info.getName() + " download started");
                // Old and new package paths differ only when the version changed; the earlier
                // version's package is then deleted so it does not stay on disk beside the new
                // one.
                String path, oldPath;
                if (info.isNative()) {
                    path = URL.getModuleNativePath(info.getIdentifier(), info.getVersion());
                    oldPath = URL.getModuleNativePath(info.getIdentifier(), info.getOldVersion());
                } else {
                    path = URL.getModuleZipPath(info.getIdentifier(), info.getVersion());
                    oldPath = URL.getModuleZipPath(info.getIdentifier(), info.getOldVersion());
                }
                if (!TextUtils.equals(path, oldPath)) {
                    deleteFile(oldPath);
                }
                EventBus.getDefault().post(new RefreshModuleProgressEvent(info, 0));
                // Progress 0 is posted and state 5 saved when bytes begin to flow.
                mModuleDao.setState(info.getIdentifier(), 5);
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                ModuleInfo info = (ModuleInfo) task.getTag();
                MLog.i(info.getName() + " download pending");
                EventBus.getDefault().post(new RefreshModuleProgressEvent(6, info));
                // Avoids a DB write when the tagged object already shows 6. The event is posted in
                // either case.
                if (info.getState() != 6) {
                    mModuleDao.setState(info.getIdentifier(), 6);
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                ModuleInfo info = (ModuleInfo) task.getTag();
                MLog.i(info.getName() + " download paused");
                // A paused download counts as not installed (0), so fixState and the UI treat it
                // as needing a fresh start.
                mModuleDao.setState(info.getIdentifier(), 0);
                EventBus.getDefault().post(new RefreshModuleProgressEvent(0, info));
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                MLog.e(e);
                ModuleInfo info = (ModuleInfo) task.getTag();
                // The toast is skipped for hidden modules, but the fail event and the reset to 0
                // happen for every module.
                if (!info.isHidden())
                    toast(context.getString(R.string.tips_module_download_failed, info.getName()));
                mModuleDao.setState(info.getIdentifier(), 0);
                EventBus.getDefault().post(new RefreshModuleFailEvent(info, e));

                // A plain SocketTimeoutException, or an SSLException whose message contains "time
                // out", sends the same task back to DownloadManager2. reuse() resets the finished
                // task so it can be started again, and the error handling above still runs first.
                if (((e instanceof SSLException) && e.getMessage().contains("time out")) || (e instanceof SocketTimeoutException)) {
                    // 超时后重新下载
                    task.reuse();
                    DownloadManager2.getInstance().enqueue(task);
                }
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // The module is saved as downloaded (1) and installed straight away on the
                // callback's thread; install() moves it to 2 and then 3.
                super.completed(task);
                ModuleInfo info = (ModuleInfo) task.getTag();
                MLog.i(info.getName() + " download completed");
                mModuleDao.setState(info.getIdentifier(), 1);
                install(info);

            }
        };
    }

    @Override
    public void install(final ModuleInfo module) {
        // 下载完成，进入解压阶段
        EventBus.getDefault().post(new RefreshModuleProgressEvent(2, module));
        // Only modType 0 has files: native ones go to unZipNative, H5 ones to unZipH5. Every other
        // modType goes to installOther, which only updates records.
        if (module.getModType() == 0) {
            if (module.isNative()) {
                unZipNative(module);
            } else {
                unZipH5(module);
            }
        } else {
            installOther(module);
        }
    }

    private void installOther(final ModuleInfo module) {
        // Schedulers.trampoline() runs the work on the calling thread before subscribe() returns,
        // so installOther finishes synchronously.
        Disposable disposable = Flowable.just(module).subscribeOn(Schedulers.trampoline()).doOnNext(new Consumer<ModuleInfo>() {
            @Override
            public void accept(ModuleInfo moduleInfo) throws Exception {
                try {
                    // 将新版本号改成旧版本号
                    mModuleDao.convertVersion(moduleInfo);
                    mModuleDao.setState(moduleInfo.getIdentifier(), 3);
                    moduleInfo.isHidden();
                    EventBus.getDefault().post(new RefreshModuleProgressEvent(3, moduleInfo));
                } catch (Exception e) {
                    MLog.e(e);
                    mModuleDao.setState(moduleInfo.getIdentifier(), 1);
                    if (!moduleInfo.isHidden()) {
                        toast(context.getString(R.string.tips_module_install_fail, moduleInfo.getName()));
                    }
                    EventBus.getDefault().post(new RefreshModuleFailEvent(moduleInfo, e));
                }
            }
        }).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                // Counting starts on subscribe, so hasLongTimeTask() reports busy for the whole
                // install.
                mZipCount.incrementAndGet();
            }
        }).doOnCancel(new Action() {
            @Override
            public void run() throws Exception {
                int count = mZipCount.get();
                // Both release paths lower the counter and clamp it at zero, so it cannot go
                // negative.
                mZipCount.set(Math.max(count - 1, 0));
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                int count = mZipCount.get();
                mZipCount.set(Math.max(count - 1, 0));
            }
        }).subscribe(Functions.<ModuleInfo>emptyConsumer(), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                int count = mZipCount.get();
                mZipCount.set(Math.max(count, 0));
                MLog.e(throwable);
            }
        });
        mCompositeDisposable.add(disposable);
    }


    @Deprecated
    private void unZipNative(ModuleInfo module) {

    }

    private void unZipH5(final ModuleInfo module) {
        // Each call creates its own single-thread executor, so unzipping runs off the caller's
        // thread.
        Disposable disposable = Flowable.just(module).subscribeOn(Schedulers.from(Executors.newSingleThreadExecutor())).doOnNext(new Consumer<ModuleInfo>() {
            @Override
            public void accept(ModuleInfo moduleInfo) throws Exception {
                MLog.i(moduleInfo.getName() + " unzipping");
                // The state is saved as 2 before the old module directory is removed. This means
                // fixState can later send the module back to 1 if the process dies during the
                // unzip.
                mModuleDao.setState(moduleInfo.getIdentifier(), 2);
                String zipFileString = URL.getModuleZipPath(moduleInfo.getIdentifier(), moduleInfo.getVersion());
                String modulePath = URL.getModulePath(moduleInfo.getIdentifier());
                // Removing the directory first keeps files from an earlier version out of the new
                // install.
                FileUtils.deleteFile(modulePath);
                try {
                    ZipUtils.unzipFile(zipFileString, modulePath);
                    // 将新版本号改成旧版本号
                    mModuleDao.convertVersion(moduleInfo);
                    // module and moduleInfo are the same object here, so the in-memory old build
                    // number and old version now match the installed ones, in line with
                    // convertVersion in the DB. The package is deleted only after state 3 is
                    // saved.
                    moduleInfo.setOldBuildNo(module.getBuildNo());
                    moduleInfo.setOldVersion(module.getVersion());
                    mModuleDao.setState(moduleInfo.getIdentifier(), 3);
                    EventBus.getDefault().post(new RefreshModuleProgressEvent(3, moduleInfo));
                    FileUtils.deleteFile(zipFileString);
                } catch (Exception e) {
                    MLog.e(e);
                    // On failure both the partial directory and the package are removed, and the
                    // state returns to 1, with a toast unless the module is hidden.
                    FileUtils.deleteFile(modulePath);
                    FileUtils.deleteFile(zipFileString);
                    mModuleDao.setState(moduleInfo.getIdentifier(), 1);
                    if (!moduleInfo.isHidden()) {
                        toast(context.getString(R.string.tips_module_install_fail, moduleInfo.getName()));
                    }
                    EventBus.getDefault().post(new RefreshModuleFailEvent(moduleInfo, e));
                }
            }
        }).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                // The counter covers the unzip from subscription to termination or cancel, clamped
                // at zero as in installOther.
                mZipCount.incrementAndGet();
            }
        }).doOnCancel(new Action() {
            @Override
            public void run() throws Exception {
                int count = mZipCount.get();
                mZipCount.set(Math.max(count - 1, 0));
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                int count = mZipCount.get();
                mZipCount.set(Math.max(count - 1, 0));
            }
        }).subscribe(Functions.<ModuleInfo>emptyConsumer(), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                int count = mZipCount.get();
                mZipCount.set(Math.max(count, 0));
                MLog.e(throwable);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void update(final ModuleInfo module) {
        if (module.getModType() == 0) {
            // Modules with an empty bundle are filtered out, so for them no event is posted and no
            // state changes. The others are marked waiting (6) on the io scheduler.
            Observable<ModuleInfo> observable = Observable.just(module).subscribeOn(Schedulers.io()).filter(new Predicate<ModuleInfo>() {
                @Override
                public boolean test(ModuleInfo moduleInfo) throws Exception {
                    return !TextUtils.isEmpty(moduleInfo.getBundle());
                }
            }).doOnNext(new Consumer<ModuleInfo>() {
                @Override
                public void accept(ModuleInfo moduleInfo) throws Exception {

                    EventBus.getDefault().post(new RefreshModuleProgressEvent(6, moduleInfo));
                    mModuleDao.setState(moduleInfo.getIdentifier(), 6);
                }
            });
            // The download task is built on Schedulers.single(), so tasks are created one at a
            // time in request order. The target is the native or zip path for the module's
            // version. setForceReDownload(true) fetches the file even when one already exists at
            // that path.
            Disposable disposable = observable.observeOn(Schedulers.single()).map(new Function<ModuleInfo, BaseDownloadTask>() {
                @Override
                public BaseDownloadTask apply(ModuleInfo moduleInfo) throws Exception {
                    String filePath = moduleInfo.isNative() ? URL.getModuleNativePath(moduleInfo.getIdentifier(), moduleInfo.getVersion()) : URL.getModuleZipPath(moduleInfo.getIdentifier(), moduleInfo.getVersion());
                    MLog.i(moduleInfo.getBundle());
                    return FileDownloader.getImpl().create(URL.getDownloadUrl(moduleInfo.getBundle())).setPath(filePath).setTag(moduleInfo).setForceReDownload(true).setListener(mMideaFileDownloadListener);

                }
            }).subscribe(new Consumer<BaseDownloadTask>() {
                @Override
                public void accept(BaseDownloadTask task) throws Exception {
                    // From here on the shared listener reports progress and completion;
                    // completed() leads to install().
                    DownloadManager2.getInstance().enqueue(task);

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // A failure while building or queuing the task posts a fail event and resets
                    // the module to 0.
                    MLog.e(throwable);
                    EventBus.getDefault().post(new RefreshModuleFailEvent(module, throwable));
                    mModuleDao.setState(module.getIdentifier(), 0);
                }
            });
            mCompositeDisposable.add(disposable);
        } else {
            // Modules whose modType is not 0 have no package to fetch and are installed directly.
            install(module);

        }

    }

    private void unInstall(final ModuleInfo module) {

        // A null module is ignored. For native modules nothing is deleted; for H5 modules the
        // files in the module directory and the package for the current version are removed on the
        // io scheduler.
        if (module == null) return;
        Disposable disposable = Flowable.just(module).subscribeOn(Schedulers.io()).subscribe(new Consumer<ModuleInfo>() {
            @Override
            public void accept(ModuleInfo moduleInfo) throws Exception {
                if (!moduleInfo.isNative()) {
                    FileUtils.deleteAllInDir(URL.getModulePath(moduleInfo.getIdentifier()));
                    FileUtils.deleteFile(URL.getModuleZipPath(module.getIdentifier(), module.getVersion()));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.e(throwable);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public Observable<Result> updateFavorite(List<ModuleInfo> modules, final List<ModuleInfo> modulesList) {
        // modules is the new favorite order, and modulesList is the previous list, which is
        // changed in place. Entries still present in modules are removed from it, so what remains
        // are the modules being dropped. For example, modules [A, B] against modulesList [A, B, C]
        // sends [A, B] and leaves [C].
        List<String> identifiers = new ArrayList<>();
        for (ModuleInfo moduleInfo : modules) {
            identifiers.add(moduleInfo.getIdentifier());
        }
        Iterator<ModuleInfo> it = modulesList.iterator();
        while (it.hasNext()) {
            ModuleInfo origin = it.next();
            if (identifiers.contains(origin.getIdentifier())) {
                it.remove();
            }
        }
        // The observable is returned unsubscribed. Local files of the dropped non-native modules
        // are deleted only when the sort result reports success.
        return MapSDK.provideMapRestClient(context).sort(identifiers.toArray(new String[]{})).subscribeOn(Schedulers.io()).compose(new ResultTransformer<Result>()).doOnNext(new Consumer<Result>() {
            @Override
            public void accept(Result result) throws Exception {
                if (result.isSuccess()) {
                    for (ModuleInfo needDelete : modulesList) {
                        if (!needDelete.isNative()) {
                            FileUtils.deleteAllInDir(URL.getModulePath(needDelete.getIdentifier()));
                            FileUtils.deleteFile(URL.getModuleZipPath(needDelete.getIdentifier(), needDelete.getVersion()));
                        }
                    }
                }
            }
        });
    }


    private void executeAutoDownload() {
        try {
            // Nothing is downloaded unless Wi-Fi is connected. A module is queued when it reports
            // itself updatable or when isExits() finds it missing; update() then applies its own
            // bundle filter. Any exception is logged and ends the loop.
            List<ModuleInfo> list = autoUpdateAll ? mModuleDao.queryAll() : mModuleDao.queryForAutoUpdate();
            if (NetworkUtils.isWifiConnected(context)) {
                for (ModuleInfo moduleInfo : list) {
                    if (moduleInfo.isUpdatable() || !isExits(moduleInfo)) {
                        update(moduleInfo);
                    }
                }
            }

        } catch (Exception e) {
            MLog.e(e);
        }
    }

    private void toast(final String message) {
        // Hops to the main thread so it can be called from any worker scheduler, and uses the
        // application context so no Activity is held.
        Observable.just(message).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    private void toast(@StringRes int resId) {
        toast(context.getString(resId));
    }

    /**
     * The uid is set from the username, and the roles are saved as a single string: for an
     * ArrayList of "admin" and "user" that is "[admin, user]", and null roles give "". MapSDK and
     * the user row receive the same timestamp source. A sticky success event is posted only after
     * the row is written.
     */
    private void storeUserInfo(MapUserInfo userInfo, List<String> roles) throws SQLException {
        userInfo.setUid(userInfo.getUsername());
        MapSDK.setCurrentUser(userInfo);
        MapSDK.setRolesTag(roles != null ? roles.toString() : "");
        MapSDK.setLastUpdateTime(System.currentTimeMillis());
        userInfo.setLastLoginTime(System.currentTimeMillis());

        UserDao.getInstance(context).createOrUpdate(userInfo);
        EventBus.getDefault().postSticky(new LoginEvent(MdEvent.Status.Success));
    }

    private void deleteFile(@NonNull String path) {
        // An empty path and a path with no file are both ignored; the result of delete() is not
        // checked, and exceptions are logged.
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                MLog.e(e);
            }

        }
    }


}
