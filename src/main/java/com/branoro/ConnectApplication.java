/*
 * Android Application that decides per process what to start up and serves session, host and
 * profile data to the modules that reach it through the context interfaces it implements. onCreate
 * reads the process type and the stored privacy-consent flag first, then installs crash and RxJava
 * error handlers and the indexed EventBus. Only in the main process, once consent is stored, does
 * it call initSDK, which sets up logging, crash and analytics reporting, the IM client, the MUC
 * login SDK and the remaining modules. Login results arrive through the MUC auth callback: success
 * runs onMucLoginSuccess, which connects IM and hands the new credentials to the other SDKs, while
 * failures are posted as MucFailedEvent and passed to the mucFailedAspect hook. Most interface
 * getters read the current session from MucSdk or fixed endpoints from BuildConfigHelper instead
 * of keeping their own copies.
 */
package com.branoro;

import com.drarezo.aop.CustomAspect;
import java.net.MalformedURLException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.drarezo.aop.AOPPoint;
import com.drarezo.aop.AOPUserInfo;
import com.drarezo.appbrand.AppBrandRemoteLifecycleCallbacks;
import com.drarezo.base.BaseApplication;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.rx.AbsRequestReLoginFunction;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.exception.FileBisException;
import com.drarezo.im.api.listener.ExMessageListener;
import com.drarezo.im.api.listener.FileListener;
import com.drarezo.im.api.listener.ImOptionListener;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.listener.UserListener;
import com.drarezo.im.api.manager.LogManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.imfile.FileSDK;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.location.LocationManager;
import com.drarezo.log.MLog;
import com.drarezo.main.MainHelper;
import com.drarezo.main.event.MucFailedEvent;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.callback.MucAuthListener;
import com.drarezo.muc.api.error.MucAuthException;
import com.drarezo.muc.api.interceptor.MucRestInterceptor;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.api.model.UserDeptInfo;
import com.drarezo.muc.api.model.UserInfo;
import com.drarezo.notification.V5NotificationHelper;
import com.drarezo.session.bean.V5SessionBean;
import com.drarezo.start.activity.GuidePageActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.activity.McLaunchActivity;
import com.drarezo.start.activity.SplashActivity;
import com.drarezo.start.bean.LockBean;
import com.drarezo.sticker.core.StickerCore;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.FileServerConfig;
import com.drarezo.util.ProcessMemoryCache;
import com.drarezo.util.ProcessUtils;
import com.drarezo.util.PushUtil;
import com.drarezo.util.SPUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.weex.WeexBean;
import com.branoro.bean.BuglyBean;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.ContactBean;
import com.branoro.bean.LinkObserver;
import com.branoro.bean.MucServerListBean;
import com.branoro.bean.ServiceNoBean;
import com.branoro.bean.UserAppAccess;
import com.blankj.utilcode.util.LogUtils;
import com.branoro.commonui.CommonApplication;
import com.branoro.commonui.type.ProcessType;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.event.MucServerListOkEvent;
import com.branoro.events.McLoginEvent;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.McUri;
import com.branoro.glide.target.UserTarget;
import com.branoro.map.sdk.bean.PluginBean;
import com.branoro.model.OrganizationUser;
import com.branoro.luckymoney.RedPacketContext;
import com.branoro.news.NewsContext;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.serviceno.SnContext;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.transfer.Transfer;
import com.branoro.utils.AppUtil;
import com.branoro.utils.MailUtil;
import com.branoro.utils.AvChatUtil;
import com.branoro.utils.OrgUtils;
import com.branoro.web.WebAidlManger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zendetro.izijin.R;

import eventbus.index.EventSubscriberIndex;
import app.mop.ActionReporter;
import base.activity.ActivityTracker;
import com.branoro.map.sdk.rest.result.RequestReLoginFunction;
import shared.core.bootstrap.AppBootstrap;
import app.lifecycle.McAppCallbacks;
import shared.core.cert.CertHelper;
import download.manager.DownloadManager2;
import com.drarezo.im.biz.MsgConverterFactory;
import app.im.service.SessionDao;
import app.file.LogManagerImpl;
import com.drarezo.im.log.AndroidFileLogPrinter;
import app.im.service.AppLogger;
import im.sync.ConnectStatusManager;
import shared.settings.ImSettings;
import org.privario.OrgContextHolder;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ConnectApplication extends CommonApplication implements IOrgContext, IWrapContext, SnContext, NewsContext, RedPacketContext {

    public static final Map<String, Boolean> firstFindSettingHasLoaded = new HashMap<>();
    /**
     * Mirrors the isAgreePrivacy flag from the AppSettings preferences; onCreate loads it before
     * super.onCreate(), and in the main process it decides whether initSDK runs at all. Being
     * static, it reads false until onCreate has run.
     */
    public static boolean isPolicyAccepted = false;

    static {
        // Runs once at class load, before any instance exists, so AppCompat can inflate vector
        // drawables from resources in every process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Shared between screens through this application object; the setters further down replace the
     * list reference rather than its contents.
     */
    public List<Uri> shareFileUriList = new ArrayList<>();
    public List<File> shareFileList = new ArrayList<>();
    /**
     * Filled in onCreate with the package's manifest meta-data and null until then.
     */
    public ApplicationInfo appInfo = null;
    /**
     * Set first thing in onCreate from AppUtil.getProcess and null before that; the switch in
     * onCreate and the Bugly setup in initSDK both dereference it.
     */
    public ProcessType process;
    public Uri startUri;
    public SharedPreferences preferences;

    /**
     * From Android P on, uses reflection to set the mHiddenApiWarningShown field of the current
     * ActivityThread to true. Each reflective step has its own try, so a failure is printed and
     * ignored and never stops onCreate. Below P it does nothing.
     */
    private void closeAndroidPDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Only looks up the String constructor of PackageParser$Package and makes it
                // accessible; no instance is created.
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                // currentActivityThread is static, so it is invoked with a null receiver.
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Read from the UMENG_APPKEY manifest meta-data in onCreate, used there for preInit and again
     * by initSDK for the full UMConfigure.init, so initSDK depends on onCreate having run first.
     */
    public String umengId;

    /**
     * Does nothing unless MucSdk reports a usable login. Otherwise it builds the IM connect
     * options from MucSdk's uid, employee id and access token as they are at call time, and runs
     * MIMClient.connect on the AppUtil.appPool scheduler so the caller's thread does not wait for
     * the connect.
     */
    private void connectIm() {
        if (MucSdk.canLogin()) {
            //登录成功后连接imsdk
            Observable.just(MIMSdkOption.builder().username(MucSdk.uid()).empId(MucSdk
                    .empId()).accessToken(MucSdk.accessToken()).build()).subscribeOn(AppUtil.appPool()).subscribe(MIMClient::connect);
        }
    }

    private void debugMode() {
    }

    /**
     * Refreshes the file server configuration with the base context; onMucLoginSuccess calls it
     * before anything else.
     */
    @McAspect
    private void getFileServers() {
        FileServerConfig.INSTANCE.refreshFileServerConfig(getBaseContext());
    }

    /**
     * Casts the BaseApplication singleton, so a ClassCastException follows if that singleton is
     * not a ConnectApplication.
     */
    public static ConnectApplication getInstance() {
        return (ConnectApplication) BaseApplication.getInstance();
    }

    /**
     * Configures and starts the IM client with endpoints from BuildConfigHelper and the listeners
     * below. initSDK calls it before MucSdk.init and the auth callback registration, so the client
     * is set up before any login result can reach connectIm.
     */
    private void initIM() {
        //初始化IM
        MIMClient.builder(this).appkey(BuildConfigHelper.appKey()).msgServer(BuildConfigHelper.imMsgHost()).msgPort(BuildConfigHelper
                .imMsgPort()).immHost(BuildConfigHelper.immApi()).isDevVersion(isDebug()).filePrinter(new AndroidFileLogPrinter()).fileServer(BuildConfigHelper
                .imFileHost()).filePort(BuildConfigHelper.imFilePort()).fileServerV5(BuildConfigHelper.imFileV5Host()).filePortV5(BuildConfigHelper
                .imFileV5Port()).fileHttpV5(BuildConfigHelper.imFileV5Host()).todoSid(BuildConfigHelper.todoSid()).converterFactory(new MsgConverterFactory
                ()).registerListener(new FileListener() {
            @Override
            public void onResult(IMMessage imMessage) {

            }

            // A null message is ignored. After a successful transfer, a message whose file server
            // MucServerListBean.isVaild does not accept raises FileBisException carrying
            // R.string.file_err_server; after a failed one, the file server data is written into
            // the message instead.
            @Override
            public void onResult(IMMessage imMessage, boolean success) throws RuntimeException {
                if (imMessage == null) {
                    return;
                }
                if (success) {
                    if (!MucServerListBean.isVaild(imMessage)) {
                        throw new FileBisException(R.string.file_err_server, "not found server in file servers");
                    }
                } else {
                    MucServerListBean.putFileServerToMessage(imMessage);
                }
            }
        }).registerListener(new ExMessageListener() {
            @Override
            public void onResult(String s) {
                MLog.d("ExTypeMessage:" + s);
            }
        }).registerListener(new MessageListener() {
            // Each service-number message in the batch is stored as a push through ServiceNoBean.
            @Override
            public void serviceNo(List<IMMessage> imMessageList) {
                for (IMMessage message : imMessageList) {
                    ServiceNoBean.savePushByIM(message);
                }
            }
        }).registerListener(new StatusListener() {
            // IM status changes go to MainHelper.onImResult, which receives this application as
            // its context.
            @Override
            public void change(StatusCode statusCode) {
                MainHelper.onImResult(ConnectApplication.this, statusCode);
            }
        }).registerListener(new UserListener() {
            // Forwards the access list pushed by the IM server to UserAppAccess.
            @Override
            public void refreshAccess(JsonElement accessList) {
                UserAppAccess.refreshAccess(accessList);
            }
        }).registerListener(new ImOptionListener() {
            // Callbacks the IM client uses to report errors and to ask about the current MUC
            // session; report ends in Bugly through reportException.
            @Override
            public void report(Exception e) {
                reportException(e);
            }

            // The IM client may prepare a session only while MucSdk reports a usable login.
            @Override
            public boolean prepareSession() {
                return MucSdk.canLogin();
            }

            @Override
            public String currentUsername() {
                return MucSdk.uid();
            }

            // Returns the raw name of the current user, except when the display name built from
            // name and English name is empty; then the uid is used, for example a user with both
            // names empty gets their uid.
            @Override
            public String nickName() {
                UserInfo curUserInfo = MucSdk.curUserInfo();
                String name = curUserInfo.getName();
                if (TextUtils.isEmpty(OrgUtils.getShowName(curUserInfo.getName(), curUserInfo.getNameEn()))) {
                    return MucSdk.uid();
                }
                return name;
            }
        }).init();
    }

    @McAspect
    private void initTools() {
    }

    /**
     * Turns on LogUtils file logging with three days of retention, stack depth one and no borders;
     * initSDK calls it before any other setup step.
     */
    private void initLogger() {
        LogUtils.getConfig().setLog2FileSwitch(true);
        LogUtils.getConfig().setGlobalTag("northwind");
        LogUtils.getConfig().setFileFilter(5);
        LogUtils.getConfig().setSaveDays(3);
        LogUtils.getConfig().setStackDeep(1);
        LogUtils.getConfig().setFilePrefix("main");
        LogUtils.getConfig().setBorderSwitch(false);
    }

    @McAspect
    private void loadSo() {
    }

    /**
     * Called from onLoginFail only for McHttpException failures, after the MucFailedEvent has been
     * posted. It builds a join point from MUC_FAILED_PART with this object as target and the code
     * and message as arguments; a MalformedURLException from the advice is logged and swallowed.
     */
    @McAspect
    private void mucFailedAspect(String errCode, String errMsg) {
        // CustomAspect's advice runs in place of this method (an expired or initial password opens the change page)
        try {
            CustomAspect.aspectOf().mucFailedAspect((ProceedingJoinPoint) Factory.makeJP(MUC_FAILED_PART, this, this, errCode, errMsg));
        } catch (MalformedURLException e) {
            MLog.e(e);
        }
    }

    /**
     * Static description of the mucFailedAspect execution signature, with errCode and errMsg as
     * String parameters and a void result, built once at class load and reused for every join
     * point mucFailedAspect creates.
     */
    private static final JoinPoint.StaticPart MUC_FAILED_PART = new Factory("ConnectApplication.java", ConnectApplication.class)
            .makeSJP("method-execution", new Factory("ConnectApplication.java", ConnectApplication.class).makeMethodSig("2", "mucFailedAspect",
                    "com.branoro.ConnectApplication", "java.lang.String:java.lang.String", "errCode:errMsg", "", "void"), 336);

    /**
     * Runs on every successful MUC login. File servers and the IM connection come first, then
     * MamSdk and the AOP user record are refreshed from the credentials MucSdk now holds.
     */
    private void onMucLoginSuccess(LoginInfo loginInfo) {
        getFileServers();
        //连接IM
        connectIm();
        MamSdk.refresh(MucSdk.empId(), MucSdk.accessToken(), MucSdk.uid(), MucSdk.getInstance().lastPassword());
        UserInfo curUserInfo = loginInfo.getUserInfo();
        AOPUserInfo aopUserInfo = new AOPUserInfo();
        aopUserInfo.accessToken = MucSdk.accessToken();
        aopUserInfo.uid = MucSdk.uid();
        aopUserInfo.name = curUserInfo.getName();
        aopUserInfo.password = MucSdk.getInstance().lastPassword();
        // Employee number and position are filled only when the user has at least one department;
        // the position comes from the first department in the list, and both fields stay unset
        // otherwise.
        if (curUserInfo.getUserDeptInfoList() != null && !curUserInfo.getUserDeptInfoList().isEmpty()) {
            UserDeptInfo userDeptInfo = curUserInfo.getUserDeptInfoList().get(0);
            aopUserInfo.employeenumber = curUserInfo.getEmployeeNumber();
            aopUserInfo.positionName = userDeptInfo.getPositionName();
        }
        AOPPoint.getUserInfoSuccess(aopUserInfo);
        //设置bugly的用户id
        CrashReport.setUserId(MucSdk.uid());
        // The AOP login notification and the sticky McLoginEvent share one try, so a failure in
        // either is only logged. Being sticky, the event also reaches subscribers that register
        // later. The finally still logs into AvChatUtil, with an empty employee id when MucSdk has
        // no current user.
        try {
            AOPPoint.loginSuccess();
            EventBus.getDefault().postSticky(McLoginEvent.success());
        } catch (Exception e) {
            MLog.e(e);
        } finally {
            String empId = "";
            UserInfo curUserInfo1 = MucSdk.curUserInfo();
            if (curUserInfo1 != null) {
                empId = curUserInfo1.getEmployeeNumber();
            }
            AvChatUtil.login(this, MIMClient.getUsername(), empId);
        }
        OrgContextHolder.converter.refreshSourceIdToAppKeyCache();
        Organization.getInstance(ConnectApplication.this).reset();
        // Organization is reset first, then the user access list is requested on the IO scheduler.
        // The result is saved under user_contacts_user_access, which getContactAccessList reads,
        // but only if the request succeeded and the user is still logged in when it arrives;
        // errors are logged.
        Organization.getInstance(ConnectApplication.this).getOrgClient().getUserAccessList().subscribeOn(Schedulers.io()).subscribe(result -> {
            if (isLogin() && result.isSuccess()) {
                ConfigBean.getInstance().config("user_contacts_user_access", new Gson().toJson(result.getData()));
            }
        }, MLog::e);
        FileSDK.setUsername(MucSdk.uid());
        // The mucSuccessAspect hook receives the LoginInfo last, after every other login step has
        // been started.
        mucSuccessAspect(loginInfo);
    }

    @McAspect
    private void mucSuccessAspect(LoginInfo loginInfo) {
    }

    /**
     * Registers the process-wide activity callbacks: ActivityTracker's stack, the launch-state
     * check below, LockBean, the app-brand remote callbacks and LinkObserver. onCreate calls it in
     * every process type.
     */
    private void registerActivityLifecycle() {
        ActivityTracker.register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }

            // Each of the four entry activities sets appStatus to 0 in ProcessMemoryCache when it
            // is created. Any activity created while appStatus still reads the default -1 is
            // finished and replaced by SplashActivity.
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                String name = activity.getClass().getName();
                if (TextUtils.equals(name, SplashActivity.class.getName()) ||
                        TextUtils.equals(name, LoginActivity.class.getName()) ||
                        TextUtils.equals(name, GuidePageActivity.class.getName()) ||
                        TextUtils.equals(name, McLaunchActivity.class.getName())) {
                    //正常启动，SplashActivity,LoginActivity,GuidePageActivity,McLaunchActivity
                    ProcessMemoryCache.Companion.getInstance().putInt(ConnectApplication.this, "appStatus", 0);
                }
                // For example, if a detail screen is the first activity created, it reads -1 and
                // the app restarts at SplashActivity; once SplashActivity has been created, later
                // activities read 0 and are left alone.
                int appStatus = ProcessMemoryCache.Companion.getInstance().getInt(ConnectApplication.this, "appStatus", -1);
                if (appStatus == -1) {
                    // NEW_TASK is needed because startActivity is called on the application rather
                    // than on an Activity; CLEAR_TOP removes any activities above an existing
                    // SplashActivity.
                    Intent intent = new Intent(ConnectApplication.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    activity.finish();
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
        registerActivityLifecycleCallbacks(LockBean.getInstance(this));
        new AppBrandRemoteLifecycleCallbacks(this);
        // 注册Activity监听
        LinkObserver.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Installs a process-wide uncaught exception handler and keeps the handler that was installed
     * before, so it can still delegate to it.
     */
    private void setCrashHandler() {
        //异常捕获
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            boolean mainThread = t == Looper.getMainLooper().getThread();
            Throwable throwable = e;
            // Walks the cause chain. A MucAuthException anywhere in it counts as an authentication
            // failure: a toast is shown, LoginActivity is started, and the handler returns without
            // reporting to Bugly. The process is ended with exit code 10 only when the failing
            // thread is the main thread.
            for (; throwable != null; throwable = throwable.getCause()) {
                if (throwable instanceof MucAuthException) {
                    MLog.i("User auth error:" + throwable.getMessage());
                    ToastUtils.showShort(ConnectApplication.this, R.string.mc_get_user_info_error);
                    LoginActivity.intent(ConnectApplication.this).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
                    if (mainThread) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(10);
                    }
                    return;
                }
                // Stops the walk when getCause returns the same throwable, which would otherwise
                // loop forever.
                if (throwable == throwable.getCause()) {
                    break;
                }
            }
            // Every other crash is logged, reported to Bugly, and every tracked activity is
            // finished. On the main thread the previous handler takes over, or the process is
            // ended when there was none; on a background thread the handler returns here and the
            // process keeps running.
            MLog.e(e);
            CrashReport.postCatchedException(e);
            ActivityTracker.finishAll();
            if (mainThread) {
                if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                }
            }
        });
    }

    /**
     * Wraps super.attachBaseContext with timing logs; an exception from it is logged and not
     * rethrown.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long start = System.currentTimeMillis();
            Log.v("TimeTrace", "TimeTrace application attachBaseContext:" + start);
            super.attachBaseContext(base);
            Log.v("TimeTrace", "TimeTrace application attachBaseContext cost:" + (System.currentTimeMillis() - start));
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    /**
     * Stores H5 extras in PluginBean by runtime type: a String or a JSONObject directly, a Map
     * only when it is not empty. Null and any other type are ignored.
     */
    @Override
    public void createH5Extra(Object extra) {
        if (extra == null) {
            return;
        }
        if (extra instanceof String) {
            PluginBean.getInstance(this).setExtrasStr((String) extra);
        } else if (extra instanceof JSONObject) {
            PluginBean.getInstance(this).setExtras((JSONObject) extra);
        } else if (extra instanceof Map) {
            Map map = (Map) extra;
            if (!map.isEmpty()) {
                PluginBean.getInstance(getInstance()).createExtra(map);
            }
        }
    }

    @NotNull
    @Override
    public String getAccessToken() {
        return MucSdk.accessToken();
    }

    @NotNull
    @Override
    public String getBaseAppKey() {
        return BuildConfigHelper.appKey();
    }

    /**
     * Builds a new Bundle on each call holding the last uid and the base app key.
     */
    @Nullable
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("uid", getLastUid());
        bundle.putString("appkey", getBaseAppKey());
        return bundle;
    }

    /**
     * Returns the user access JSON that onMucLoginSuccess saves under the same key.
     */
    @Nullable
    @Override
    public String getContactAccessList() {
        return ConfigBean.getInstance().get("user_contacts_user_access");
    }

    @NotNull
    @Override
    public String getEmpId() {
        return MucSdk.empId();
    }

    @Override
    public String getHost() {
        return BuildConfigHelper.baseHost();
    }

    /**
     * Display name of MucSdk's current user, built by OrgUtils.getShowName from the name and the
     * English name.
     */
    @NotNull
    @Override
    public String getLastName() {
        UserInfo userInfo = MucSdk.curUserInfo();
        return OrgUtils.getShowName(userInfo.getName(), userInfo.getNameEn());
    }

    /**
     * Uses the MucSdk.uid overload that takes a context, unlike getUid, which uses the one without
     * arguments.
     */
    @NotNull
    @Override
    public String getLastUid() {
        return MucSdk.uid(this);
    }

    /**
     * The member's name as the organization database knows it; defaultName for a member it does
     * not hold.
     */
    @Override
    public String getNickName(String uid, String defaultName) {
        try {
            OrganizationUser user = OrgDaoFactory.getUserDao(this).searchUserByUid(uid, MucSdk.appKey());
            // A user that is found but has an empty name also yields defaultName, and so does any
            // exception during the lookup, which is only logged.
            if (user != null && !TextUtils.isEmpty(user.getName())) {
                return OrgUtils.getShowName(user);
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        return defaultName;
    }

    @NotNull
    @Override
    public String getOrgServerUrl() {
        return BuildConfigHelper.contactsApi();
    }
    @Override
    public int getOrgVersion() {
        return 2;
    }

    public ProcessType getProcess() {
        return process;
    }

    @NotNull
    @Override
    public AbsRequestReLoginFunction getReLoginFunction() {
        return new RequestReLoginFunction();
    }

    @Override
    public String getServerPackageName() {
        return getPackageName();
    }

    /**
     * Answers 2 when the key service_no_ plus sid is in SessionDao's SN-aid set and 0 otherwise;
     * clientFlag is not consulted. For example, sid abc is looked up as service_no_abc.
     */
    @Override
    public int getServiceRecMode(String sid, int clientFlag) {
        boolean inSNAid = SessionDao.getInstance().inSNAid("service_no_" + sid);
        if (inSNAid) {
            return 2;
        } else {
            return 0;
        }
    }

    public List<File> getShareFileList() {
        return shareFileList;
    }

    public List<Uri> getShareFileUriList() {
        return shareFileUriList;
    }

    @NotNull
    @Override
    public String getSnHost() {
        return BuildConfigHelper.mpmApi();
    }

    @NotNull
    @Override
    public String getSnImgTextDetailUrl() {
        return BuildConfigHelper.serviceImgtextDetailApi();
    }

    public Uri getStartUri() {
        return startUri;
    }

    @NotNull
    @Override
    public String getUid() {
        return MucSdk.uid();
    }

    /**
     * Initializes every SDK the main process uses; onCreate calls it only in the main process and
     * only once privacy consent is stored. It reads process and umengId, so it has to run after
     * onCreate has set both.
     */
    public void initSDK() {
        initLogger();
        MLog.addLogStackClass(LogManagerImpl.class);
        MLog.addLogStackClass(LogManager.class);
        MLog.addLogStackClass(AppLogger.class);
        MLog.addLogStackClass(FileLog.class);
        MLog.getLogConfig().setSwitch(false);
        AppBootstrap.instance.start(this);
        //init Bugly
        BuglyBean.builder().context(this).key(BuildConfigHelper.buglyKey()).processName(process.getProcessName()).packageName(getPackageName())
                .debug(false).init();
        // Completes the UMeng setup that onCreate began with preInit, using the same manifest key.
        UMConfigure.init(this, umengId, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(BuildConfigHelper.weixinAppId(), BuildConfigHelper.weixinAppSecret());
        PlatformConfig.setWXFileProvider(getPackageName() + ".fileProvider");
        initIM();
        // MucSdk is initialized with its own option object before the auth callback is registered,
        // and from then on login results go to onMucLoginSuccess or to the failure handling below.
        MucOption option = new MucOption();
        option.appKey = BuildConfigHelper.appKey();
        option.host = BuildConfigHelper.mucApi();
        option.enableIdm = BuildConfigHelper.fIdmToken();
        MucSdk.init(this, option);
        //muc登录状态回调
        MucSdk.regAuthCallback(new MucAuthListener() {
            // Only McHttpException failures produce a MucFailedEvent and the mucFailedAspect call;
            // any other failure is only logged. Unlike the password-invalid event, this one is
            // posted non-sticky, so only subscribers already registered receive it.
            @Override
            public void onLoginFail(Throwable tr) {
                MLog.e(tr);
                if (tr instanceof McHttpException) {
                    McHttpException e = (McHttpException) tr;
                    String code = String.valueOf(e.getErrorCode());
                    String msg = e.getMessage();
                    EventBus.getDefault().post(new MucFailedEvent(code, msg));
                    mucFailedAspect(code, msg);
                }
            }

            @Override
            public void onLoginSuccess(LoginInfo loginInfo) {
                onMucLoginSuccess(loginInfo);
            }

            // Reports the logout, clears the MAM access token and logs out the service-number and
            // AV chat modules.
            @Override
            public void onLogout() {
                ActionReporter.getInstance().onLogout();
                MamSdk.clearAccessToken();
                ServiceBean.doLogout();
                AvChatUtil.logout();
            }

            // Only a manual login clears the MAM auth; an automatic login keeps it.
            @Override
            public void onStartLogin(boolean isAutoLogin) {
                if (!isAutoLogin) {
                    MamSdk.clearAuth();
                }
            }
        }, null);
        //账号密码错误
        MucSdk.regPwdInvalid((code, msg) -> EventBus.getDefault().postSticky(new MucFailedEvent(code, msg)), null);
        ActionReporter.init(this, BuildConfigHelper.mopApi(), BuildConfigHelper.appKey());
        MamSdk.builder().context(this).appKey(BuildConfigHelper.appKey()).isDebug
                (isDebug()).defaultMamUrl(BuildConfigHelper.mamApi()).mamApi(BuildConfigHelper.mamApi()).init();
        //初始化通知
        V5NotificationHelper.getInstance(this);
        PushUtil.init(getInstance());
        // Pushes the stored credentials to MamSdk at startup; a failure is logged and the
        // remaining setup still runs.
        try {
            MamSdk.refresh(MucSdk.empId(), MucSdk.accessToken(), MucSdk.uid(), MucSdk.getInstance().lastPassword());
        } catch (Exception e) {
            MLog.e(e);
        }
        ContactBean.init(BuildConfigHelper.immApi());
        ImSettings.setApi(BuildConfigHelper.immApi());
        ImSettings.setSidDelimiter(BuildConfigHelper.sidDelimiter());
        OrgContextHolder.init(this);
        // DownloadManager2 gets the application context wrapped in the AppStyle theme rather than
        // the bare application context.
        DownloadManager2.init(new ContextThemeWrapper(getApplicationContext(), R.style.AppStyle), isDebug());
        CertHelper.setCrt(BuildConfigHelper.crt());
        StickerCore.init(BuildConfigHelper.immApi());
        StickerCore.addInterceptor(new MucRestInterceptor());
        // 开启定位服务
        LocationManager.getInstance().bind(getInstance());
        WeexBean.init(getInstance());
        MailUtil.init(getInstance());
        WebAidlManger.bindService(getInstance());
        initZoomSDK();
        Transfer.initContext(this);
        //提前初始化 V5SessionBean
        V5SessionBean.getInstance();
        // On each return to the foreground, every notification except those on the two Zoom
        // channels is cancelled. If the IM status is KICKED while MucSdk still reports a usable
        // login, MainHelper takes the user to the main activity.
        registerMcAppCallbacks(new McAppCallbacks() {
            @Override
            public void onAppStartup() {
            }

            @Override
            public void onAppForeground(@NotNull String source, long onServiceTime) {
                V5NotificationHelper.getInstance(ConnectApplication.this).cancelAllExclude("zoom_notification_channel_id",
                        "zoom_service_notification_channel_id");
                StatusCode status = ConnectStatusManager.getInstance().getStatus();
                if (status == StatusCode.KICKED && MucSdk.canLogin()) {
                    // 被踢下线时回到主界面处理
                    MainHelper.kickToMainActivity(ConnectApplication.this, status);
                }
            }

            @Override
            public void onAppBackground(long onServiceTime) {
            }
        });
    }

    @Override
    public boolean isDebug() {
        return getPackageName().endsWith("test") || getPackageName().endsWith("uat") || getPackageName().endsWith("poc") || getPackageName()
                .endsWith("dev") || getPackageName().endsWith("demo") || getPackageName().endsWith("sit") || getPackageName().endsWith("test5");
    }

    @Override
    public boolean isFullPathMode() {
        return true;
    }

    /**
     * Logged in means MucSdk holds a current user; it does not reflect whether the IM connection
     * is up.
     */
    @Override
    public boolean isLogin() {
        return MucSdk.curUserInfo() != null;
    }

    /**
     * Loads the user for the McUri user uri through Glide while skipping the disk cache. A
     * non-empty format gets the display name as its single argument, and the uid is used instead
     * when the name is empty.
     */
    @Override
    public void loadProfile(@NotNull TextView textView, String format, @NotNull String uid, String fullParam) {
        GlideApp.with(textView).as(OrganizationUser.class).load(McUri.toGetUserUri(null, uid, fullParam)).diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontTransform().dontAnimate().into(new UserTarget<View>(textView) {
            @Override
            public void onResourceReady(@NotNull OrganizationUser resource, @Nullable Transition<? super OrganizationUser> transition) {
                if (!TextUtils.isEmpty(format)) {
                    textView.setText(String.format(format, TextUtils.isEmpty(resource.getName()) ? resource.getUid() : OrgUtils.getShowName(resource)));
                } else {
                    textView.setText(TextUtils.isEmpty(resource.getName()) ? resource.getUid() : OrgUtils.getShowName(resource));
                }
            }
        });
    }

    @Override
    public void loadProfilePicture(@NotNull ImageView imageView, @NotNull String uid,
                                   @Nullable RequestListener<Drawable> requestListener) {
        GlideUtil.createContactHead(imageView, uid, true, requestListener);
    }

    @Override
    public void loadProfilePicture(ImageView imageView, String uid, boolean fullEmpId, @Nullable RequestListener<Drawable> requestListener) {
        GlideUtil.createContactHead(imageView, uid, fullEmpId, requestListener);
    }

    /**
     * The same holder resource serves as placeholder and as error image; an exception thrown while
     * starting the request is logged.
     */
    @Override
    public void loadUrlImage(ImageView imageView, String path, int holder) {
        try {
            GlideApp.with(imageView.getContext()).load(path).placeholder(holder).error(holder).into(imageView);
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    @Override
    public Observable<String> logout() {
        return MainHelper.Companion.logout();
    }

    /**
     * Runs in every process. SPUtils, the process type and the privacy flag are ready before
     * super.onCreate(); the switch further down decides which extra setup a given process gets.
     */
    @Override
    public void onCreate() {
        SPUtils.initSPUtils(this);
        long start = System.currentTimeMillis();
        process = AppUtil.getProcess(this);
        MLog.v("ConnectApplication before onCreate");
        //读取本地存储 隐私协议是否同意
        preferences = getSharedPreferences("AppSettings", MODE_PRIVATE);
        isPolicyAccepted = preferences.getBoolean("isAgreePrivacy", false);
        closeAndroidPDialog();
        super.onCreate();
        MLog.v("ConnectApplication after super onCreate");
        setCrashHandler();
        // A global RxJava error handler keeps errors RxJava cannot deliver from reaching the
        // uncaught handler installed above. They are logged and sent to Bugly, wrapped with the
        // name of the top tracked activity when there is one.
        RxJavaPlugins.setErrorHandler(throwable -> {
            try {
                if (!ActivityTracker.getActivityStack().isEmpty()) {
                    String name = ActivityTracker.getActivityStack().lastElement().getLocalClassName();
                    throwable = new Throwable("LastActivity is :" + name, throwable);
                }
                MLog.e(throwable);
                CrashReport.postCatchedException(throwable);
            } catch (Exception e) {
                MLog.e(e);
            }
        });
        debugMode();
        //使用索引方式 初始化 event bus 通道
        EventBus.builder().addIndex(new EventSubscriberIndex()).installDefaultEventBus();
        // The app's own package is always installed, so NameNotFoundException is rethrown
        // unchecked instead of being handled.
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        // preInit only prepares UMeng; the full init waits for initSDK, which runs only after
        // consent.
        umengId = appInfo.metaData.getString("UMENG_APPKEY");
        UMConfigure.preInit(this, umengId, "umeng");
        // A process type other than TOOLS or MAIN skips both branches.
        switch (process) {
            case TOOLS:
                // 开启定位服务
                LocationManager.getInstance().bind(this);
                WebAidlManger.bindService(this);
                initTools();
                break;
            case MAIN:
                // Without stored consent no SDK is initialized here, but the bus registration
                // below still happens.
                if (isPolicyAccepted) {
                    initSDK();
                }
                // Relies on the indexed default bus installed above; a sticky MucServerListOkEvent
                // posted earlier is delivered to onEvent as soon as this registration runs.
                EventBus.getDefault().register(this);
                break;
        }
        // 关闭 ButterKnife 的调试模式
        ButterKnife.setDebug(false);
        registerActivityLifecycle();
        MLog.d("ConnectApplication#onCreate >>> processName: %s time: %d", process.getProcessName(), System.currentTimeMillis() - start);
        // From Android P on, processes of one app may not share a WebView data directory. Every
        // process whose name differs from the package name, which is the main process's name,
        // therefore gets its own suffix before any WebView is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
            //非主进程设置不同的 WebView 数据目录后缀
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // AvChatUtil is initialized in every process, whether or not privacy consent has been
        // given.
        AvChatUtil.init(this);
        MLog.v("ConnectApplication#onCreate >>> processName: %s cost: %d", process.getProcessName(), System.currentTimeMillis() - start);
    }

    /**
     * Sticky and on a background thread: it is delivered even when the event was posted before
     * registration, and it is handled off the main thread, where it calls onMucServerListOK.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void onEvent(MucServerListOkEvent event) {
        onMucServerListOK();
    }

    public void onMucServerListOK() {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory cache on low memory; onTrimMemory below passes the level on so
        // Glide can scale how much it frees.
        GlideApp.get(this).clearMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        EventBus.getDefault().unregister(this);
        PushUtil.destroy(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideApp.get(this).trimMemory(level);
    }

    @McAspect
    public void initZoomSDK() {
    }

    /**
     * Requests the given users from Organization with OrgRequestHeaderBuilder.min() headers and
     * returns that Observable without subscribing to it.
     */
    @Override
    public Observable<?> preLoadUsers(String... uids) {
        return Organization.getInstance(this).getUsers(OrgRequestHeaderBuilder.min(), uids);
    }

    /**
     * Reports a handled exception to Bugly; the IM client's report callback also ends here.
     */
    @Override
    public void reportException(Throwable e) {
        CrashReport.postCatchedException(e);
    }

    /**
     * Replaces the list reference, so callers still holding the old list keep the old one.
     */
    public void setShareFileList(List<File> shareFileList) {
        this.shareFileList = shareFileList;
    }

    public void setShareFileUriList(List<Uri> shareFileUriList) {
        this.shareFileUriList = shareFileUriList;
    }

    public void setStartUri(Uri startUri) {
        this.startUri = startUri;
    }

    @McAspect
    @Nullable
    @Override
    public IBinder matchBinder(@NonNull String name) {
        return null;
    }
}
